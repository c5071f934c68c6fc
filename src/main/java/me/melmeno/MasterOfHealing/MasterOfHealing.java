/*
 * A Bukkit plugin that logs its enabling and disabling to the server log and handles one
 * player-only command. The command is reached through the labels devilheal or devil, needs the
 * devilheal.use permission, and its first argument chooses heal, feed or kill. Replies go back to
 * the sender through sendMessage with a coloured tag.
 */
package me.melmeno.MasterOfHealing;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MasterOfHealing extends JavaPlugin {

    private Logger logger = Logger.getLogger("Minecraft");
    
    public void sendConsole(String message){
        logger.info("[DevilHeal]"+message);
    }
    
    public void sendMessage(Player player, String message){
        player.sendMessage(ChatColor.GREEN+"["+ChatColor.AQUA+"DevilHeal"+ChatColor.GREEN+"]"+ChatColor.GOLD+message);
    }
    
    @Override
    public void onEnable(){
        sendConsole("Enabled");
    }
    
    @Override
    public void onDisable(){
        sendConsole("Disabled");
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args){
        // Console and other non-player senders are turned away here, before the cast below.
        if(!(sender instanceof Player)){
            return false;
        }
        Player player = (Player)sender;
        // Both labels match in any letter case; a sender without devilheal.use gets no reply.
        if((commandLabel.equalsIgnoreCase("devilheal") || commandLabel.equalsIgnoreCase("devil")) && sender.hasPermission("devilheal.use")){
            if(args.length == 0){
                return false;
            }
            if(args[0].equalsIgnoreCase("heal")){
                // Setting fire ticks to zero also stops any further burn damage.
                player.setHealth(20.0);
                player.setFireTicks(0);
                sendMessage(player, "You have been healed.");
            }
            else if(args[0].equalsIgnoreCase("feed")){
                player.setFoodLevel(20);
                sendMessage(player, "You have been feed.");
            }
            else if(args[0].equalsIgnoreCase("kill") && args.length > 1 && sender.hasPermission("devilheal.kill")){
                // getPlayer returns null when no online player matches the name, which the else
                // branch reports.
                Player targetPlayer = this.getServer().getPlayer(args[1]);
                if(targetPlayer != null){
                    targetPlayer.setHealth(0.0);
                    sendMessage(player, "You have killed "+targetPlayer.getName()+".");
                }
                else{
                    sendMessage(player,"Player not online!");
                }
            }
        }
        return false;
    }
}
