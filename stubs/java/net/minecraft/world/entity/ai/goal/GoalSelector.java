// Stand-in for Minecraft GoalSelector: starts a goal when it can be used and runs it while it may continue.
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final Map<Integer, List<Goal>> goals = new TreeMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) {
		goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
	}

	public void m_25373_() {
		for (List<Goal> list : goals.values())
			for (Goal goal : list) {
				if (running.contains(goal)) {
					if (goal.m_8045_()) {
						goal.m_8037_();
					} else {
						goal.m_8041_();
						running.remove(goal);
					}
				} else if (goal.m_8036_()) {
					goal.m_8056_();
					running.add(goal);
				}
			}
	}
}
