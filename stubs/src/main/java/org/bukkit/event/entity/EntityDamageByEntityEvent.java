// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

/**
 * Holds plain Objects; Bukkit's event carries Entity values.
 */
public class EntityDamageByEntityEvent {
	
	private Object damager;
	private Object entity;
	
	public EntityDamageByEntityEvent(Object damager, Object entity) {
		this.damager = damager;
		this.entity = entity;
	}
	
	public Object getDamager() {
		return damager;
	}
	
	public Object getEntity() {
		return entity;
	}
}
