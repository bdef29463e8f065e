/*
 * Draws a red dust trail from a start point along a straight line toward the block the player
 * looks at, then sets off red fireworks. The constructor fixes the end point and direction.
 * start() begins a self-rescheduling sync task that steps the trail until it is within two blocks
 * of the end. There stop() switches the task to a firework phase, which repeats until end has been
 * lowered six blocks.
 */
package fr.telralor.redstoneflare.flare;

import fr.telralor.redstoneflare.main.Main;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.util.Vector;

public class Flare {

	private Main pl;
	private Location start;
	private Location end;
	private Location loc;
	
	private int explodeIn;
	private boolean isActivate;
	private int spawnSpeed;
	private int coef;
	private double speed;
	
	private boolean isExploding = false;
	private double y;
	
	public Flare(Main pl, Player p, Location start, int explodeIn, int spawnSpeed, int coef, double speed) {
		this.pl = pl;
		this.start = start;
		this.explodeIn = explodeIn;
		this.spawnSpeed = spawnSpeed;
		// Each run takes coef steps, so coefficient 2 and speed 0.5 give three steps, or 1.5
		// blocks every spawnSpeed ticks.
		this.coef = coef+1;
		this.speed = speed;
		
		Set<Material> materials = new HashSet<Material>();
		for (Material m : Material.values()) {
			materials.add(m);
		}
		
		// Every material is in the transparent set, so the sight line passes through all blocks
		// and ends explodeIn blocks away.
		this.end = p.getTargetBlock(materials, explodeIn).getLocation();
		
		Vector direction = genVector(start, end);
		
		this.loc = start.clone();
		loc = loc.setDirection(direction);
	}
	
	public void start() {
		timer();
		this.isActivate = true;
	}
	
	public void stop() {
		this.isExploding = true;
		// Records the end height so the firework phase can measure how far end has been lowered.
		y = end.getY();
	}
	
	private void timer() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
			@Override
			public void run() {
				if(isExploding) {
					Firework f = loc.getWorld().spawn(loc, Firework.class);
					FireworkMeta fm = f.getFireworkMeta();
					fm.setPower(1);
					fm.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).withColor(Color.RED).flicker(false).trail(false).build());
					
					f.setFireworkMeta(fm);
					
					//fake effect
					end.add(0,-0.3,0);
					// end drops 0.3 per run, so it passes y-6 after about 21 runs. Each earlier
					// run falls through to reschedule and spawns one more firework.
					if(end.getY() < y-6) {
						return;
					}
				}
				else {
					Particle particle = Particle.REDSTONE;
					for(int i = 0; i < coef; i++) {
						loc.getWorld().spawnParticle(particle, loc.getX(), loc.getY()+0.1, loc.getZ(), 1, 0,0,0);
						loc.getWorld().spawnParticle(particle, loc.getX(), loc.getY()-0.1, loc.getZ(), 1, 0,0,0);
						loc.getWorld().spawnParticle(particle, loc.getX()-0.1, loc.getY(), loc.getZ(), 1, 0,0,0);
						loc.getWorld().spawnParticle(particle, loc.getX()+0.1, loc.getY(), loc.getZ(), 1, 0,0,0);
						
						// The direction has unit length, so each step moves loc exactly speed
						// blocks.
						loc = loc.add(loc.getDirection().multiply(speed));
						
						if(roughly(loc, end)) {
							stop();
						}
					}
				}
				// Reached by every trail run and by each firework run before the cutoff, chaining
				// the next run spawnSpeed ticks later.
				timer();
			}
		}, spawnSpeed);
	}
	
	// Unit vector pointing from start towards end
	private Vector genVector(Location start, Location end) {     
	    double dX = start.getX() - end.getX();
	    double dY = start.getY() - end.getY();
	    double dZ = start.getZ() - end.getZ();
	    double yaw = Math.atan2(dZ, dX);
	    double pitch = Math.atan2(Math.sqrt(dZ * dZ + dX * dX), dY) + Math.PI;
	    double x = Math.sin(pitch) * Math.cos(yaw);
	    double z = Math.sin(pitch) * Math.sin(yaw);
	    double y = Math.cos(pitch);
	    return new Vector(x, y, z);
	}
	
	// True when b lies within 2 blocks of a on every axis
	private boolean roughly(Location a, Location b) {
		double x1 = a.getX();
		double y1 = a.getY();
		double z1 = a.getZ();
		
		double x2 = b.getX();
		double y2 = b.getY();
		double z2 = b.getZ();
		
		if(x2 > x1-2 && x2 < x1+2) {
			if(y2 > y1-2 && y2 < y1+2) {
				if(z2 > z1-2 && z2 < z1+2) {
					return true;
				}
			}
		}
		return false;
	}
}
