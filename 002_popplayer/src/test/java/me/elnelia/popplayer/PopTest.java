/*
 * Checks that a hit in world nether still pops bob, with five smoke effects, an ender signal, no
 * reveal, and a credit plus channel line, and that a zombie's hit and a non-player sender produce
 * no output.
 */
package me.elnelia.popplayer;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Test;

public class PopTest {
	
	@Test
	public void popsForGoodInAnyWorld() throws Exception {
		Server.main(new String[] { "target/classes", "alice", "bob", "nether" });
		String smoke = "SMOKE at bob\n";
		assertEquals("alice no longer sees bob\nalice hears CHICKEN_EGG_POP\nMOBSPAWNER_FLAMES at bob\n" + smoke + smoke + smoke
				+ smoke + smoke + "ENDER_SIGNAL at bob\nalice: §cYou have popped §ebob§c!\nbob: §cYou have been popped by §ealice§c!\n"
				+ "alice: §ePlayer Popper is created by§c popmaker §e!\n"
				+ "alice: §eRemeber to subscribe to popmaker's youtube @ §cyoutube.com/ExampleChannel\n", Bukkit.getServer().log);
	}
	
	@Test
	public void doesNothingForNonPlayers() throws Exception {
		Server server = new Server();
		server.load("target/classes");
		// The damager is a plain String, not a Player.
		server.callEvent(new EntityDamageByEntityEvent("zombie", new Player("bob", null)));
		// Here the sender is server::print, which is not a Player, and it gets no reply.
		server.dispatchCommand(server::print, "playerpopper");
		assertEquals("", server.log);
	}
}
