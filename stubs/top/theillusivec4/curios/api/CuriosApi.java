// Stand-in for the Curios API 5 for Minecraft 1.20.1 (not the real Curios): only the members the mod calls.
package top.theillusivec4.curios.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * In this stub, worn stacks live in a weak map per entity, not in Curios capabilities.
 */
public class CuriosApi {
	private static final CuriosHelper HELPER = new CuriosHelper();

	public static CuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** The slot types, and what each living entity wears in them. */
	public static class CuriosHelper {
		public final Map<String, SlotTypeMessage> slotTypes = new LinkedHashMap<>();
		private final Map<LivingEntity, Map<String, ItemStack[]>> worn = new WeakHashMap<>();

		/** Makes a slot type from each "register_type" message sent to Curios. */
		public void processMessages() {
			// Unlike Curios, which reads its IMC messages itself while mods load, this runs only
			// when called.
			InterModComms.getMessages("curios").filter(message -> message.method().equals("register_type")).forEach(message -> {
				SlotTypeMessage type = (SlotTypeMessage) message.messageSupplier().get();
				slotTypes.put(type.identifier(), type);
			});
		}

		public Map<String, ItemStack[]> getCurios(LivingEntity entity) {
			return worn.computeIfAbsent(entity, key -> {
				Map<String, ItemStack[]> slots = new LinkedHashMap<>();
				slotTypes.values().forEach(type -> {
					ItemStack[] stacks = new ItemStack[type.size()];
					Arrays.fill(stacks, ItemStack.f_41583_);
					slots.put(type.identifier(), stacks);
				});
				return slots;
			});
		}

		/** Whether the slot's item tag, data/curios/tags/items/<slot>.json, lists the item. */
		public boolean isValid(String slot, Item item) {
			String id = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
			try {
				// Unlike Curios, which matches the curios slot item tag loaded from data packs,
				// this rereads the JSON files from the classpath on each call and compares plain
				// entries only.
				for (URL url : Collections.list(getClass().getClassLoader().getResources("data/curios/tags/items/" + slot + ".json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
							if (value.getAsString().equals(id))
								return true;
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return false;
		}

		/** Puts the stack into the first empty slot whose tag lists it; the slot, or null when none takes it. */
		public SlotContext equip(LivingEntity entity, ItemStack stack) {
			for (Map.Entry<String, ItemStack[]> slot : getCurios(entity).entrySet()) {
				for (int index = 0; index < slot.getValue().length; index++) {
					if (slot.getValue()[index].isEmpty() && isValid(slot.getKey(), stack.m_41720_())) {
						ItemStack previous = slot.getValue()[index];
						slot.getValue()[index] = stack;
						SlotContext context = new SlotContext(slot.getKey(), entity, index, false, true);
						if (stack.m_41720_() instanceof ICurioItem curio)
							curio.onEquip(context, previous, stack);
						return context;
					}
				}
			}
			return null;
		}

		/** Takes the first worn stack out of its slot; empty when nothing is worn. */
		public ItemStack unequip(LivingEntity entity) {
			for (Map.Entry<String, ItemStack[]> slot : getCurios(entity).entrySet()) {
				for (int index = 0; index < slot.getValue().length; index++) {
					ItemStack stack = slot.getValue()[index];
					if (!stack.isEmpty()) {
						slot.getValue()[index] = ItemStack.f_41583_;
						if (stack.m_41720_() instanceof ICurioItem curio)
							curio.onUnequip(new SlotContext(slot.getKey(), entity, index, false, true), ItemStack.f_41583_, stack);
						return stack;
					}
				}
			}
			return ItemStack.f_41583_;
		}

		public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
			for (Map.Entry<String, ItemStack[]> slot : getCurios(entity).entrySet())
				for (int index = 0; index < slot.getValue().length; index++)
					if (!slot.getValue()[index].isEmpty() && slot.getValue()[index].m_41720_() == item)
						return Optional.of(new ImmutableTriple<>(slot.getKey(), index, slot.getValue()[index]));
			return Optional.empty();
		}
	}
}
