/*
 * Runs Server.main twice: in world nether the hit pops nobody, while in world world bob is popped,
 * hidden, then shown again by a delayed task.
 */
package me.elnelia.popplayer;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class PopTest {
	
	@Test
	public void popsOnlyInItsWorldUntilTimeIsUp() throws Exception {
		Server.main(new String[] { "target/classes", "alice", "bob", "nether" });
		// The print sender adds no name prefix, so the second credit line is bare.
		Bukkit.getServer().dispatchCommand(Bukkit.getServer()::print, "playerpopper");
		String maker = "§ePlayer Popper is created by§c quillmaker §e!\n";
		assertEquals("alice: " + maker + maker, Bukkit.getServer().log);
		// Each main call makes a new Server, so this log starts empty.
		Server.main(new String[] { "target/classes", "alice", "bob", "world" });
		assertEquals("alice no longer sees bob\nalice hears CHICKEN_EGG_POP\nMOBSPAWNER_FLAMES at bob\nSMOKE at bob\n"
				+ "alice: §cYou have popped §ebob§c!\nbob: §cYou have been popped by §ealice§c!\n"
				+ "alice: " + maker + "alice sees bob again\n", Bukkit.getServer().log);
		assertEquals(100, Bukkit.getServer().now);
	}
}
