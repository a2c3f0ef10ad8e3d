// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public enum EnumParticle { EXPLOSION_NORMAL, EXPLOSION_LARGE, SMOKE_NORMAL, SPELL, DRIP_WATER, DRIP_LAVA, FLAME, LAVA, CLOUD, REDSTONE, HEART, SLIME }
