/*
 * Runs one command from the command line against the mod after the host has loaded it. The
 * commands print the creative tab's contents, craft a grid of item ids, eat an item or a crafted
 * result, or list the sprites a crafted result is drawn with. main checks the command before
 * loading. The remaining arguments go to grid, which turns ids into a grid of at least nine slots.
 * craft hands that grid to the host and prints the result and what each slot keeps, and eat and
 * render then work on the stack that craft returns.
 */
package example;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;
import net.jalvivio.bulletsrecipes.BulletsRecipes;
import net.jalvivio.bulletsrecipes.item.EasyFoodLoader;
import net.jalvivio.bulletsrecipes.item.ModCreativeModeTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.model.data.ModelData;

/**
 * The start: loads the mod on the stand-in host in stubs/, then runs one command.
 */
public final class Example {

    public static void main(String[] args) throws Exception {
        // The command is checked before Host.load, so a bad one exits with status 1 before
        // anything is loaded; item ids are checked later, in grid.
        if (args.length == 0 || !List.of("tab", "craft", "eat", "render").contains(args[0])) {
            System.err.println("usage: ./run tab | craft ITEM... | eat ITEM... | render ITEM...   (ITEM: an id such as minecraft:bread)");
            System.exit(1);
        }
        Host host = Host.load(BulletsRecipes.class, EasyFoodLoader.ClientEvents.class);
        // The ids are everything after the command, so the list is empty for a bare command; tab
        // ignores them, and craft with none crafts nine empty slots.
        List<String> ids = Arrays.asList(args).subList(1, args.length);
        switch (args[0]) {
            case "tab" -> {
                CreativeModeTab tab = ModCreativeModeTabs.BULLETS_RECIPES.get();
                System.out.println(tab.getDisplayName().getString() + " (icon " + id(tab.getIconItem()) + ")");
                tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getHoverName().getString() + "  " + id(stack)));
            }
            case "craft" -> craft(host, ids);
            // With exactly one id the item itself is eaten without crafting, e.g. eat
            // minecraft:bread; with none or several ids the grid is crafted first and its result
            // is eaten.
            case "eat" -> eat(host, ids.size() == 1 ? grid(ids).get(0) : craft(host, ids));
            // Only render can reach this branch, since main rejected every other word before
            // loading.
            default -> render(craft(host, ids));
        }
    }

    // The ids laid in a 3x3 grid in order; an unknown id ends the run.
    private static List<ItemStack> grid(List<String> ids) {
        List<ItemStack> grid = new ArrayList<>();
        for (String id : ids) {
            // ResourceLocation.parse puts an id without a namespace under minecraft, so bread and
            // minecraft:bread name the same item.
            if (!BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))) {
                System.out.println("unknown item: " + id);
                System.exit(1);
            }
            grid.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))));
        }
        // Fewer than nine ids are padded with EMPTY, but more than nine are kept as they are, so
        // the list has at least nine entries.
        while (grid.size() < 9) {
            grid.add(ItemStack.EMPTY);
        }
        return grid;
    }

    private static ItemStack craft(Host host, List<String> ids) {
        List<ItemStack> grid = grid(ids);
        // The host uses up the grid in place, so after this call the list holds what each slot has
        // left.
        ItemStack result = host.craft(grid);
        if (result.isEmpty()) {
            System.out.println("no recipe");
            return result;
        }
        Component name = result.getHoverName();
        // A custom name shows in italics unless its style turns italic off.
        boolean italic = result.has(DataComponents.CUSTOM_NAME) && !Boolean.FALSE.equals(name.getStyle().italic());
        // get returns null when the stack has no custom data, and that prints as null, as it does
        // for a food-tools result such as sliced bread.
        System.out.println("result: " + id(result) + " x" + result.getCount() + " \"" + name.getString() + "\" italic=" + italic
                + " custom data " + result.get(DataComponents.CUSTOM_DATA));
        // This runs after crafting, so it reports the leftovers; e.g. bread plus shears leaves the
        // shears at damage 1 and the bread slot empty, which is skipped.
        for (int i = 0; i < grid.size(); i++) {
            if (!grid.get(i).isEmpty()) {
                System.out.println("slot " + i + " keeps " + id(grid.get(i)) + " x" + grid.get(i).getCount() + " damage " + grid.get(i).getDamageValue());
            }
        }
        return result;
    }

    private static void eat(Host host, ItemStack food) {
        if (food.isEmpty()) {
            return;
        }
        // The id is taken before eating, because eating the last item leaves the stack empty, and
        // an empty stack's item is air.
        ResourceLocation eaten = id(food);
        Player player = new Player();
        FoodData data = player.getFoodData();
        System.out.println("before: food level " + data.getFoodLevel() + ", saturation " + data.getSaturationLevel());
        // left is the count of the stack that finishUsingItem returns, and it is 0 when the only
        // item was eaten.
        int left = food.getItem().finishUsingItem(food, host.level, player).getCount();
        System.out.println("after eating " + eaten + ": food level " + data.getFoodLevel() + ", saturation " + data.getSaturationLevel() + ", " + left + " left");
        player.getActiveEffects().forEach(effect -> System.out.println("effect " + effect.effect().value().name() + ": duration " + effect.duration() + ", amplifier " + effect.amplifier()));
    }

    // Resolves the model as the item renderer does and prints each quad's sprite in draw order.
    private static void render(ItemStack stack) {
        if (stack.isEmpty()) {
            return;
        }
        BakedModel model = Minecraft.getInstance().getItemRenderer().getItemModelShaper().getItemModel(stack.getItem());
        // The override step picks the model for this stack's data, such as an easy food's layers,
        // with no level or entity and seed 0; applyTransform then selects the GUI view for the
        // right hand.
        model = model.getOverrides().resolve(model, stack, null, null, 0).applyTransform(ItemDisplayContext.GUI, new PoseStack(), false);
        // The six sides, then null for the unculled quads.
        Direction[] sides = Arrays.copyOf(Direction.values(), 7);
        for (BakedModel pass : model.getRenderPasses(stack, false)) {
            for (Direction side : sides) {
                // Seed 42 is fixed, so any random choice of quads is the same on every run.
                for (BakedQuad quad : pass.getQuads(null, side, RandomSource.create(42L), ModelData.EMPTY, null)) {
                    // Quads under the null entry print without a side; an easy food has quads only
                    // there.
                    System.out.println("quad " + quad.sprite().name() + (side == null ? "" : " on " + side));
                }
            }
        }
    }

    private static ResourceLocation id(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }
}
