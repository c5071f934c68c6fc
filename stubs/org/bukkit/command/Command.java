// Stand-in for the Bukkit API (not rebuilt).
package org.bukkit.command;

public abstract class Command {
}
