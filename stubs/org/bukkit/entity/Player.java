// Stand-in for the Bukkit API (not rebuilt).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    void setHealth(double health);

    void setFoodLevel(int level);

    void setFireTicks(int ticks);
}
