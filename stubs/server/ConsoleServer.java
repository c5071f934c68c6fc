// Stand-in for the Minecraft server (not rebuilt): loads the plug-in, runs console lines as commands.
package server;

import java.lang.reflect.Proxy;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements Server {
    private final Map<String, Player> players = new HashMap<>();
    private final Set<String> ops = new HashSet<>();

    @Override
    public Player getPlayer(String name){
        // Exact lookup by lowercased name; Bukkit's getPlayer also accepts a unique name prefix.
        return players.get(name.toLowerCase());
    }

    private <T> T sender(Class<T> type, String name){
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if(method.getName().equals("getName")){
                return name;
            }
            if(method.getName().equals("hasPermission")){
                // Only names added with "op" pass, for any permission, and this includes the
                // console; on a Bukkit server the console has every permission.
                return ops.contains(name.toLowerCase());
            }
            System.out.println(name+" "+method.getName()+" "+String.valueOf(args[0]).replaceAll("\u00a7.", ""));
            return null;
        }));
    }

    public static void main(String[] names) throws Exception {
        ConsoleServer server = new ConsoleServer();
        for(String name : names){
            server.players.put(name.toLowerCase(), server.sender(Player.class, name));
        }
        CommandSender console = server.sender(CommandSender.class, "Console");
        Scanner yml = new Scanner(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        yml.findWithinHorizon("main: *(\\S+)", 0);
        JavaPlugin plugin = (JavaPlugin)Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance();
        plugin.setServer(server);
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split("\\s+");
            Player player = words.length > 1 && words[1].startsWith("/") ? server.getPlayer(words[0]) : null;
            int from = player == null ? 0 : 1;
            if(words.length == 2 && words[0].equals("op")){
                server.ops.add(words[1].toLowerCase());
            }
            else if(!words[0].isEmpty()){
                plugin.onCommand(player == null ? console : player, new Command(){}, words[from].replaceFirst("^/", ""), Arrays.copyOfRange(words, from + 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
