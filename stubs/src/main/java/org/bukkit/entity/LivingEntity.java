// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
}
