// Stand-in for Minecraft's Entity: id, UUID, type, level, position, rotation, motion, size, removal, saved data and capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private static final Direction[] HORIZONTAL = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private final int id = COUNTER.incrementAndGet();
	private final EntityType<?> type;
	protected UUID uuid = UUID.randomUUID();
	private Level level;
	private double x, y, z;
	private float yaw, pitch;
	private Vec3 motion = new Vec3(0, 0, 0);
	private EntityDimensions dimensions;
	private float eyeHeight;
	private final CompoundTag persistentData = new CompoundTag();
	private boolean sneaking, silent;
	private RemovalReason removalReason;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = EntityDimensions.m_20395_(type.width, type.height);
		this.eyeHeight = eyeHeight(dimensions);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return capabilities;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	protected float eyeHeight(EntityDimensions size) {
		return size.f_20378_ * 0.85f;
	}

	protected float eyeHeight() {
		return eyeHeight;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	// The size starts again from the type's, and the Size event may change it and its eye height.
	public void m_6210_() {
		EntityDimensions size = EntityDimensions.m_20395_(type.width, type.height);
		EntityEvent.Size event = new EntityEvent.Size(this, size, eyeHeight(size));
		MinecraftForge.EVENT_BUS.post(event);
		dimensions = event.getNewSize();
		eyeHeight = event.getNewEyeHeight();
	}

	// Loads saved data, as a summon with data does; the stand-in's entities keep none but a block display's block.
	public void m_20258_(CompoundTag tag) {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double m_20188_() {
		return y + eyeHeight();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public double m_20238_(Vec3 v) {
		double dx = x - v.f_82479_, dy = y - v.f_82480_, dz = z - v.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yaw, float pitch) {
		m_6034_(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yaw;
	}

	public float m_146909_() {
		return pitch;
	}

	public void m_146922_(float yaw) {
		this.yaw = yaw;
	}

	public void m_146926_(float pitch) {
		this.pitch = pitch;
	}

	public Vec2 m_20155_() {
		return new Vec2(pitch, yaw);
	}

	public Vec3 m_20154_() {
		float p = pitch * ((float) Math.PI / 180f), w = -yaw * ((float) Math.PI / 180f);
		float cw = (float) Math.cos(w), sw = (float) Math.sin(w), cp = (float) Math.cos(p), sp = (float) Math.sin(p);
		return new Vec3(sw * cp, -sp, cw * cp);
	}

	public Direction m_6350_() {
		return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_5997_(double dx, double dy, double dz) {
		motion = new Vec3(motion.f_82479_ + dx, motion.f_82480_ + dy, motion.f_82481_ + dz);
	}

	protected void moveByMotion() {
		m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
	}

	public boolean m_6144_() {
		return sneaking;
	}

	public void m_20260_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Always true in this stub, whereas Minecraft reports whether the entity is resting on a
	 * block.
	 */
	public boolean m_20096_() {
		return true;
	}

	protected boolean isAir(BlockPos pos) {
		return level.m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}

	public Component m_7755_() {
		return Component.m_237115_(type.getDescriptionId());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	/**
	 * Only prints in this stub, whereas Minecraft sets the entity burning for that many seconds.
	 */
	public void m_20254_(int seconds) {
		System.out.println("[fire] " + this + " for " + seconds + "s");
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	/**
	 * Moves this same entity in this stub, whereas Minecraft creates a copy in the destination and
	 * removes this one.
	 */
	public Entity m_5489_(ServerLevel destination) {
		if (destination != level) {
			setLevel(destination);
			destination.m_7967_(this);
		}
		return this;
	}

	public void m_8119_() {
		tickCount++;
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}

	/**
	 * Minecraft also has reasons for unloading and for changing dimension.
	 */
	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
