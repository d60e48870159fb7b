// Stand-in for Minecraft's resource location.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation parse(String id) {
		// An id without a colon throws here, whereas Minecraft's parse falls back to the minecraft
		// namespace.
		String[] parts = id.split(":", 2);
		return new ResourceLocation(parts[0], parts[1]);
	}
}
