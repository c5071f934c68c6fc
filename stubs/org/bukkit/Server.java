// Stand-in for the Bukkit API (not rebuilt).
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
    Player getPlayer(String name);
}
