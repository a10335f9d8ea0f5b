// Stand-in for Forge Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
