// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(String namespace, Map<String, Supplier<? extends T>> factories, Map<String, T> entries) {
	public static <T> DeferredRegister<T> create(String registry, String namespace) {
		return new DeferredRegister<>(namespace, new LinkedHashMap<>(), new LinkedHashMap<>());
	}

	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		factories.put(name, factory);
		return () -> (I) entries.get(name);
	}

	/**
	 * Builds every entry at once, not on NeoForge's register event, and the bus goes unused.
	 */
	public void register(IEventBus bus) {
		factories.forEach((name, factory) -> {
			T entry = factory.get();
			if (entry instanceof Block block)
				block.id = namespace + ":" + name;
			entries.put(name, entry);
		});
	}
}
