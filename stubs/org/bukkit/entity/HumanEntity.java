package org.bukkit.entity;

/** Stand-in of Bukkit's HumanEntity, the one who clicks in an inventory. */
public interface HumanEntity {
}
