// Stand-in for the Bukkit API (not rebuilt).
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    private Server server;

    /**
     * Bukkit has no setServer; its plugin loader supplies the server.
     */
    public final void setServer(Server server){
        this.server = server;
    }

    public final Server getServer(){
        return server;
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
