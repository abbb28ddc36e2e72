// Stand-in for the game and NeoForge's loading: builds the buses, constructs the mod, subscribes its classes, posts the registry and model events, loads the recipe files and crafts.
package host;

import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Host {
    private static final Logger LOGGER = LoggerFactory.getLogger(Host.class);
    public final Level level = new Level(false, RandomSource.create());
    private final List<ShapelessRecipe> recipes = new ArrayList<>();

    // Loads the mod as a client does; subscribers are the mod's @EventBusSubscriber classes.
    public static Host load(Class<?> modClass, Class<?>... subscribers) throws ReflectiveOperationException {
        Host host = new Host();
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> subscriber : subscribers) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(subscriber);
            }
        }
        // RegisterEvent goes out for these three registries only, where NeoForge posts it for
        // every registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.RECIPE_SERIALIZER)) {
            modBus.post(new RegisterEvent(registry));
        }
        Map<ResourceLocation, IGeometryLoader<?>> loaders = new HashMap<>();
        modBus.post(new ModelEvent.RegisterGeometryLoaders(loaders));
        Minecraft.getInstance().getModelManager().reload(loaders);
        resources("data", "data/[^/]+/recipe/[^/]+\\.json").forEach((path, text) -> {
            var json = JsonParser.parseString(text).getAsJsonObject();
            DataResult<?> recipe = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().fieldOf("type").decode(json).flatMap(serializer -> serializer.codec().decode(json));
            recipe.error().ifPresent(message -> LOGGER.error("Couldn't parse recipe {}: {}", path, message));
            // Each recipe is cast to ShapelessRecipe, so a recipe of another type throws here,
            // whereas the game keeps every recipe type.
            recipe.result().ifPresent(value -> host.recipes.add((ShapelessRecipe) value));
        });
        return host;
    }

    // Crafts as the crafting table does: the first matching recipe's result, or EMPTY; the grid keeps what stays.
    public ItemStack craft(List<ItemStack> grid) {
        CraftingInput input = new CraftingInput(grid);
        ShapelessRecipe recipe = recipes.stream().filter(candidate -> candidate.matches(input, level)).findFirst().orElse(null);
        if (recipe == null) {
            return ItemStack.EMPTY;
        }
        ItemStack result = recipe.assemble(input, null);
        NonNullList<ItemStack> remaining = recipe.getRemainingItems(input);
        for (int i = 0; i < grid.size(); i++) {
            if (!grid.get(i).isEmpty()) {
                grid.get(i).shrink(1);
            }
            // The remainder replaces the slot even when items are left in it; the game puts it
            // there only into an empty slot or onto the same item, and otherwise gives it to the
            // player.
            if (!remaining.get(i).isEmpty()) {
                grid.set(i, remaining.get(i));
            }
        }
        return result;
    }

    // The text of each class path resource under dir whose path matches regex, by path.
    public static Map<String, String> resources(String dir, String regex) {
        Map<String, String> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(Host.class.getClassLoader().getResources(dir))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        // Opened by an earlier call.
                    }
                }
                Path root = Path.of(uri);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String path = dir + "/" + root.relativize(file);
                        if (path.matches(regex)) {
                            found.put(path, Files.readString(file));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
