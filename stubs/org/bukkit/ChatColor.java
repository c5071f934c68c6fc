// Stand-in for the Bukkit API (not rebuilt).
package org.bukkit;

/**
 * Only three colours here, unlike Bukkit.
 */
public enum ChatColor {
    GREEN, AQUA, GOLD;

    @Override
    public String toString(){
        return "\u00a7" + "ab6".charAt(ordinal());
    }
}
