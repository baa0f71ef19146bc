// Stand-in for Minecraft 1.20.1 with Forge and Curios (not the real game): the launcher plays the
// game's part. It loads the mod as Forge would and takes a player's actions as typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;

/**
 * One game: a server with the overworld and each dimension in data/*&#47;dimension/*.json, a client,
 * and one player on each side. The mod is loaded once for the JVM, as the game does.
 */
public class Main {
	private static final List<String> LOADING = new ArrayList<>();
	private static final List<String> DIMENSIONS = new ArrayList<>();
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Map<String, KeyMapping> KEYS = new LinkedHashMap<>();
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev");

	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = Minecraft.m_91087_();
	public ServerPlayer serverPlayer;
	public Player clientPlayer;

	public Main() {
		loadMod();
		server.levels.put(Level.f_46428_, new ServerLevel(server, Level.f_46428_));
		for (String dimension : DIMENSIONS) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension));
			server.levels.put(key, new ServerLevel(server, key));
		}
		client.server = server;
		client.connection = new ClientPacketListener();
		join(server.m_129880_(Level.f_46428_), null);
	}

	/**
	 * Unlike the game's launcher, which reads its arguments as options and opens the game, this
	 * main ignores args: it prints the loading lines, then runs each line from standard input
	 * until input ends or a line reads quit.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		System.out.print(String.join("\n", LOADING) + "\n");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			System.out.print(game.run(line));
	}

	/** What the mod's loading printed, one line a step. */
	public static List<String> loading() {
		return LOADING;
	}

	private static synchronized void loadMod() {
		if (!LOADING.isEmpty())
			return;
		IEventBus modBus = new IEventBus();
		new FMLJavaModLoadingContext(modBus);
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().ignoreClassVisibility().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
				Mod.EventBusSubscriber subscriber = info.loadClass().getAnnotation(Mod.EventBusSubscriber.class);
				if (Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(info.loadClass());
			}
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName())) {
				info.loadClass().getConstructor().newInstance();
				LOADING.add("loaded mod " + info.loadClass().getAnnotation(Mod.class).value());
			}
			for (Resource resource : scan.getResourcesMatchingWildcard("data/*/dimension/*.json"))
				DIMENSIONS.add(resource.getPath().split("/")[1] + ":" + resource.getPath().replaceAll(".*/|\\.json$", ""));
			for (Resource resource : scan.getResourcesMatchingWildcard("assets/*/lang/en_us.json"))
				JsonParser.parseString(resource.getContentAsString()).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.key, ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.key, ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(Registries.f_279569_, null));
		modBus.post(new RegisterCapabilitiesEvent());
		ForgeRegistries.BLOCKS.entries.keySet().forEach(id -> LOADING.add("block " + id));
		ForgeRegistries.ITEMS.entries.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).forEach(id -> LOADING.add("item " + id));
		postLifecycle(modBus, new FMLCommonSetupEvent());
		postLifecycle(modBus, new InterModEnqueueEvent());
		postLifecycle(modBus, new InterModProcessEvent());
		CuriosApi.getCuriosHelper().processMessages();
		CuriosApi.getCuriosHelper().slotTypes.values().forEach(type -> LOADING.add("curio slot " + type.identifier() + " x" + type.size() + " icon " + type.icon()));
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		keys.mappings.forEach(key -> {
			KEYS.put(key.name, key);
			LOADING.add("key " + key.name + " (" + (key.defaultKey < 0 ? "unbound" : "key " + key.defaultKey) + ")");
		});
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		postLifecycle(modBus, new FMLClientSetupEvent());
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA) {
			BuildCreativeModeTabContentsEvent contents = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(contents);
			TABS.put(tab, contents.entries);
		}
	}

	private static void postLifecycle(IEventBus modBus, ParallelDispatchEvent event) {
		modBus.post(event);
		event.work.forEach(Runnable::run);
	}

	/** The player joins the server in that level: the client gets its own copy of the player. */
	private void join(ServerLevel level, CompoundTag saved) {
		client.level = new Level(level.m_46472_(), true, null);
		clientPlayer = new Player(client.level, PROFILE);
		client.level.m_7967_(clientPlayer);
		client.f_91074_ = clientPlayer;
		client.connection.players.put(PROFILE.getId(), new PlayerInfo());
		serverPlayer = new ServerPlayer(level, PROFILE);
		if (saved != null) {
			serverPlayer.capabilities.forEach((id, provider) -> {
				if (provider instanceof INBTSerializable<?> serializable)
					((INBTSerializable<CompoundTag>) serializable).deserializeNBT(saved.getCompound(id.toString()));
			});
		}
		level.m_7967_(serverPlayer);
		server.players.add(serverPlayer);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	/** Runs one command line and gives back what it printed. */
	public String run(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			String[] words = line.trim().split("\\s+");
			if (!words[0].isEmpty())
				command(words);
			syncClient();
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			System.out.println(e instanceof ArrayIndexOutOfBoundsException ? "missing a word: " + line.trim() : e.getMessage());
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private void command(String[] words) {
		switch (words[0]) {
			case "give" -> {
				ItemStack stack = new ItemStack(item(words[1]), words.length > 2 && !words[2].contains("=") ? Integer.parseInt(words[2]) : 1);
				for (String word : Arrays.copyOfRange(words, 1, words.length)) {
					String[] pair = word.split("=", 2);
					if (pair.length < 2)
						continue;
					if (pair[1].equals("true") || pair[1].equals("false"))
						stack.m_41784_().m_128379_(pair[0], Boolean.parseBoolean(pair[1]));
					else
						stack.m_41784_().m_128347_(pair[0], Double.parseDouble(pair[1]));
				}
				serverPlayer.m_21008_(InteractionHand.MAIN_HAND, stack);
				System.out.println("holding " + stack);
			}
			case "use" -> {
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(clientPlayer, InteractionHand.MAIN_HAND));
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(serverPlayer, InteractionHand.MAIN_HAND));
				System.out.println("holding " + serverPlayer.m_21205_());
			}
			case "tooltip" -> {
				ItemStack stack = clientPlayer.m_21205_();
				if (stack.isEmpty())
					throw new IllegalArgumentException("nothing in hand");
				List<Component> lines = new ArrayList<>(List.of(Component.m_237113_(LANG.getOrDefault(stack.m_41720_().getDescriptionId(), stack.m_41720_().getDescriptionId()))));
				MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, clientPlayer, lines));
				lines.forEach(text -> System.out.println(text.getString()));
			}
			case "equip" -> {
				ItemStack stack = serverPlayer.m_21205_();
				SlotContext slot = stack.isEmpty() ? null : CuriosApi.getCuriosHelper().equip(serverPlayer, stack);
				if (slot == null)
					throw new IllegalArgumentException("no curio slot takes " + stack);
				serverPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
				System.out.println("wearing " + stack + " in " + slot.identifier() + " " + slot.index());
			}
			case "unequip" -> {
				ItemStack stack = CuriosApi.getCuriosHelper().unequip(serverPlayer);
				if (stack.isEmpty())
					throw new IllegalArgumentException("no curio is worn");
				serverPlayer.m_21008_(InteractionHand.MAIN_HAND, stack);
				System.out.println("holding " + stack);
			}
			case "wear" -> {
				ItemStack stack = new ItemStack(item(words[2]));
				stack.m_41721_(words.length > 3 ? Integer.parseInt(words[3]) : 0);
				serverPlayer.equipment.put(EquipmentSlot.valueOf(words[1].toUpperCase()), stack);
				System.out.println("wearing " + stack + " on " + words[1]);
			}
			case "key" -> {
				KeyMapping key = KEYS.get("key.moobile.key_" + words[1]);
				if (key == null || !words[2].matches("down|up"))
					throw new IllegalArgumentException("usage: key <" + String.join("|", KEYS.keySet()).replace("key.moobile.key_", "") + "> <down|up>");
				key.m_7249_(words[2].equals("down"));
				System.out.println(key.name + " " + words[2]);
			}
			case "jump" -> {
				if (!clientPlayer.m_20096_())
					throw new IllegalArgumentException("not on the ground");
				for (Player player : List.of(clientPlayer, serverPlayer)) {
					player.m_20256_(new Vec3(player.m_20184_().f_82479_, 0.42, player.m_20184_().f_82481_));
					player.setOnGround(false);
				}
				System.out.println("jumps");
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					tick();
				System.out.println("ticked " + ticks);
			}
			case "attack" -> {
				LivingEntity target = mob(words[1]);
				MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(target, new DamageSource(serverPlayer)));
				System.out.println(target.name + " effects " + target.effects.values() + ", fire " + target.m_20094_() + (target.getStuckSpeedMultiplier() == null ? "" : ", stuck " + target.getStuckSpeedMultiplier()));
			}
			case "hurt" -> {
				MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(serverPlayer, new DamageSource(mob(words[1]))));
				for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
					if (serverPlayer.equipment.containsKey(slot))
						System.out.println(slot.name().toLowerCase() + ": " + serverPlayer.m_6844_(slot));
			}
			case "kill" -> {
				LivingEntity victim = mob(words[1]);
				if (words.length > 2 && !words[2].equals("by"))
					throw new IllegalArgumentException("usage: kill <mob> [by <mob>]");
				Entity killer = words.length > 2 ? mob(words[3]) : serverPlayer;
				List<Entity> before = new ArrayList<>(victim.m_9236_().entities);
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
				List<Entity> drops = new ArrayList<>(victim.m_9236_().entities);
				drops.removeAll(before);
				System.out.println(victim.name + " killed by " + killer.name + " drops " + (drops.isEmpty() ? "nothing" : drops.size() + " stacks:"));
				drops.forEach(drop -> System.out.println("  " + ((ItemEntity) drop).item + " (pick-up delay " + ((ItemEntity) drop).pickupDelay + ")"));
			}
			case "gamemode" -> {
				GameType mode = GameType.valueOf(words[1].toUpperCase());
				serverPlayer.f_8941_.gameType = mode;
				client.m_91403_().m_104949_(PROFILE.getId()).gameMode = mode;
				System.out.println("game mode " + mode);
			}
			case "look" -> {
				describe("server", serverPlayer);
				describe("client", clientPlayer);
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new GuiGraphics()));
			}
			case "tabs" -> TABS.forEach((tab, items) -> System.out.println(tab.location().m_135815_() + ": " + String.join(", ", items.stream().map(stack -> String.valueOf(stack.m_41720_())).toList())));
			case "relog" -> relog();
			default -> throw new IllegalArgumentException("unknown command: " + words[0]);
		}
	}

	private Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : "moobile:" + name));
		if (item == null)
			throw new IllegalArgumentException("unknown item: " + name);
		return item;
	}

	/** A new mob beside the player, in the player's level. */
	private LivingEntity mob(String name) {
		Level level = serverPlayer.m_9236_();
		LivingEntity mob = switch (name) {
			case "zombie" -> new Monster(level, name);
			case "cow" -> new Mob(level, name);
			case "stand" -> new LivingEntity(level, name);
			default -> throw new IllegalArgumentException("unknown mob: " + name + " (zombie, cow or stand)");
		};
		mob.setPos(serverPlayer.m_20185_() + 1, serverPlayer.m_20186_(), serverPlayer.m_20189_());
		return mob;
	}

	/** One game tick: the client tick, each living entity on both sides, then the server tick. */
	public void tick() {
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		List.copyOf(client.level.entities).forEach(Entity::tick);
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : server.levels.values())
			List.copyOf(level.entities).forEach(Entity::tick);
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		syncClient();
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	/**
	 * The network delivers what was sent, then the client's copy of the player follows the
	 * server's: its stacks, and its level after a change of dimension.
	 */
	private void syncClient() {
		SimpleChannel.deliverAll();
		if (client.level.m_46472_() != serverPlayer.m_9236_().m_46472_()) {
			client.level.entities.remove(clientPlayer);
			client.level = new Level(serverPlayer.m_9236_().m_46472_(), true, null);
			client.level.m_7967_(clientPlayer);
			clientPlayer.setPos(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
			System.out.println("moves to " + client.level.m_46472_());
		}
		clientPlayer.equipment.clear();
		serverPlayer.equipment.forEach((slot, stack) -> clientPlayer.equipment.put(slot, stack.m_41777_()));
		Map<String, ItemStack[]> clientCurios = CuriosApi.getCuriosHelper().getCurios(clientPlayer);
		CuriosApi.getCuriosHelper().getCurios(serverPlayer).forEach((slot, stacks) -> clientCurios.put(slot, Arrays.stream(stacks).map(ItemStack::m_41777_).toArray(ItemStack[]::new)));
	}

	/** The player leaves, the server saves the player's data, and the player joins again from it. */
	private void relog() {
		FriendlyByteBuf file = new FriendlyByteBuf().m_130079_(forgeCaps(serverPlayer));
		ServerPlayer old = serverPlayer;
		server.players.remove(old);
		old.m_9236_().entities.remove(old);
		client.level.entities.remove(clientPlayer);
		System.out.println(PROFILE.getName() + " left the game");
		join((ServerLevel) old.m_9236_(), file.m_130260_());
		serverPlayer.setPos(old.m_20185_(), old.m_20186_(), old.m_20189_());
		clientPlayer.setPos(old.m_20185_(), old.m_20186_(), old.m_20189_());
		serverPlayer.equipment.putAll(old.equipment);
		CuriosApi.getCuriosHelper().getCurios(serverPlayer).putAll(CuriosApi.getCuriosHelper().getCurios(old));
		System.out.println(PROFILE.getName() + " joined the game");
	}

	private void describe(String side, Player player) {
		System.out.println("[" + side + "] player in " + player.m_9236_().m_46472_() + " at " + new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()) + ", motion "
				+ player.m_20184_() + ", on ground " + player.m_20096_() + ", fire " + player.m_20094_());
		System.out.println("  effects " + player.effects.values() + ", held " + player.m_21205_());
		player.equipment.forEach((slot, stack) -> {
			if (slot != EquipmentSlot.MAINHAND && !stack.isEmpty())
				System.out.println("  " + slot.name().toLowerCase() + ": " + stack);
		});
		CuriosApi.getCuriosHelper().getCurios(player).forEach((slot, stacks) -> System.out.println("  curio " + slot + ": " + Arrays.toString(stacks)));
		System.out.println("  ForgeCaps: " + forgeCaps(player));
	}

	/** The player's capability data, as the game saves it: one tag for each capability's name. */
	private static CompoundTag forgeCaps(Player player) {
		CompoundTag caps = new CompoundTag();
		player.capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable && serializable.serializeNBT() instanceof CompoundTag tag)
				caps.put(id.toString(), tag);
		});
		return caps;
	}
}
