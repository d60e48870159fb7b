// Stand-in for Minecraft's loot parameters, unread.
package net.minecraft.world.level.storage.loot;

public class LootParams {
	/**
	 * Parameters are discarded, unlike in Minecraft's builder.
	 */
	public static class Builder {
		public Builder(Object level) {
		}

		public Builder withParameter(Object param, Object value) {
			return this;
		}

		public Builder withOptionalParameter(Object param, Object value) {
			return this;
		}
	}
}
