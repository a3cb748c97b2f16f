package org.bukkit.event;

/** Stand-in of Bukkit's Event; it also keeps the cancelled state that Bukkit's Cancellable events have. */
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
