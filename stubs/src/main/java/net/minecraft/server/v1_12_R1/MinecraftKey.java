// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

public class MinecraftKey {
	private final String name;

	public MinecraftKey(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MinecraftKey && ((MinecraftKey) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
