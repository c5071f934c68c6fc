/*
 * Drives the plugin's onCommand directly with Mockito mocks, then checks the effects on players
 * and the messages sent back. Each mocked player is registered with the mocked server under its
 * name. It grants only the permissions that match a regex, so every other permission check returns
 * false. run attaches the server before every call and passes a fresh mock Command with the given
 * label and arguments.
 */
package me.melmeno.MasterOfHealing;

import static org.mockito.Mockito.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MasterOfHealingTest {
    /**
     * Must be declared before alice, because her initializer registers her on this server.
     */
    private final Server server = mock(Server.class);
    private final MasterOfHealing plugin = new MasterOfHealing();
    private final Player alice = player("Alice", "devilheal.(use|kill)");

    private Player player(String name, String permissions){
        Player player = mock(Player.class);
        when(player.getName()).thenReturn(name);
        // matches takes a regex, so "devilheal.(use|kill)" grants devilheal.use and
        // devilheal.kill, while "none" grants no real permission.
        when(player.hasPermission(matches(permissions))).thenReturn(true);
        when(server.getPlayer(name)).thenReturn(player);
        return player;
    }

    private void run(CommandSender sender, String label, String... args){
        plugin.setServer(server);
        plugin.onCommand(sender, mock(Command.class), label, args);
    }

    @Test
    public void healRestoresHealthAndPutsOutFire(){
        run(alice, "devilheal", "heal");
        verify(alice).setHealth(20.0);
        verify(alice).setFireTicks(0);
        verify(alice).sendMessage("\u00a7a[\u00a7bDevilHeal\u00a7a]\u00a76You have been healed.");
    }

    @Test
    public void feedUnderTheDevilAlias(){
        run(alice, "devil", "feed");
        verify(alice).setFoodLevel(20);
        verify(alice).sendMessage(endsWith("You have been feed."));
    }

    @Test
    public void killOnlinePlayer(){
        Player bob = player("Bob", "none");
        run(alice, "devilheal", "kill", "Bob");
        verify(bob).setHealth(0.0);
        verify(alice).sendMessage(endsWith("You have killed Bob."));
    }

    @Test
    public void killPlayerNotOnline(){
        // Nobody was never registered, so the mocked server returns null for that name.
        run(alice, "devilheal", "kill", "Nobody");
        verify(alice).sendMessage(endsWith("Player not online!"));
    }

    @Test
    public void refusesConsoleAndPlayerWithoutPermissionAndNoArguments(){
        run(mock(CommandSender.class), "devilheal", "heal");
        Player bob = player("Bob", "none");
        run(bob, "devilheal", "heal");
        run(alice, "devilheal");
        run(player("Carol", "devilheal.use"), "devilheal", "kill", "Bob");
        // Bob must stay unhurt both when he lacks permission himself and when Carol, who lacks the
        // kill permission, targets him.
        verify(bob, never()).setHealth(anyDouble());
        verify(alice, never()).sendMessage(anyString());
    }
}
