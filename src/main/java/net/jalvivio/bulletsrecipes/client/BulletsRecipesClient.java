/*
 * Registers a client hook that runs after models are baked, wrapping the model whose top-level id
 * matches the "easyfood" id in EasyFoodBakedModel; every other model passes through unchanged.
 * When a stack is drawn, the wrapper reads an "Ingredients" tag from the stack, maps each number
 * to an EasyFoodType and emits each ingredient's own item model into the same render context,
 * bread first. All other model queries are forwarded to the wrapped model.
 */
package net.jalvivio.bulletsrecipes.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.jalvivio.bulletsrecipes.BulletsRecipes;
import net.jalvivio.bulletsrecipes.item.EasyFoodLoader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2495;
import net.minecraft.class_2499;
import net.minecraft.class_2514;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7923;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public final class BulletsRecipesClient implements ClientModInitializer {
	/**
	 * Compared by equals against each baked model's top-level id, so only that single model id is
	 * wrapped.
	 */
	private static final class_1091 EASY_FOOD_MODEL = class_1091.method_61078(BulletsRecipes.id("easyfood"));

	@Override
	public void onInitializeClient() {
		ModelLoadingPlugin.register(context -> context.modifyModelAfterBake()
			.register((ModelModifier.AfterBake) (model, bakeContext) -> {
				// A null model is returned as is rather than wrapped.
				if (model != null && EASY_FOOD_MODEL.equals(bakeContext.topLevelId())) {
					return new EasyFoodBakedModel(model);
				} else {
					return model;
				}
			}));
	}

	/**
	 * Accepts the tag either as a list, where non-numeric elements are skipped, or as an int
	 * array; any other or missing tag leaves the list empty.
	 */
	private static List<EasyFoodLoader.EasyFoodType> ingredients(class_1799 stack) {
		List<EasyFoodLoader.EasyFoodType> ingredients = new ArrayList();
		class_2520 raw = ((class_9279)stack.method_57825(class_9334.field_49628, class_9279.field_49302)).method_57461().method_10580("Ingredients");
		if (raw instanceof class_2499 list) {
			for(int i = 0; i < list.size(); ++i) {
				if (list.method_10534(i) instanceof class_2514 number) {
					ingredients.add(EasyFoodLoader.EasyFoodType.byId(number.method_10701()));
				}
			}
		} else if (raw instanceof class_2495 array) {
			for(int value : array.method_10588()) {
				ingredients.add(EasyFoodLoader.EasyFoodType.byId(value));
			}
		}

		// An empty result becomes [bread], so a stack without usable ingredients still draws
		// something.
		if (ingredients.isEmpty()) {
			ingredients.add(EasyFoodLoader.EasyFoodType.bread);
		}

		// Bread goes first so it is rendered beneath the other ingredients
		ingredients.sort(Comparator.comparingInt((type) -> type == EasyFoodLoader.EasyFoodType.bread ? 0 : 1));
		// The sort is stable, so other ingredients keep their tag order: [A, bread, B] becomes
		// [bread, A, B].
		return ingredients;
	}

	private static final class EasyFoodBakedModel implements class_1087 {
		private final class_1087 base;

		private EasyFoodBakedModel(class_1087 base) {
			this.base = base;
		}

		/**
		 * False makes the Fabric renderer call emitItemQuads for this model instead of using the
		 * plain quad list.
		 */
		public boolean isVanillaAdapter() {
			return false;
		}

		/**
		 * Ingredients are emitted in list order into one context, so later ones layer over earlier
		 * ones; a repeated id is drawn once per occurrence.
		 */
		public void emitItemQuads(class_1799 stack, Supplier<class_5819> randomSupplier, RenderContext context) {
			for(EasyFoodLoader.EasyFoodType ingredient : ingredients(stack)) {
				class_1792 item = (class_1792)class_7923.field_41178.method_10223(ingredient.toItemId());
				// Each model is looked up from a fresh single-item stack of the ingredient, not
				// from the original stack.
				class_1087 ingredientModel = class_310.method_1551().method_1480().method_4012().method_3304(item);
				// Skip this model itself to avoid endless recursion
				if (ingredientModel != null && ingredientModel != this) {
					((FabricBakedModel)ingredientModel).emitItemQuads(new class_1799(item), randomSupplier, context);
				}
			}

		}

		/**
		 * Quad lists come from the wrapped model, not from the ingredients.
		 */
		public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 side, class_5819 random) {
			return this.base.method_4707(state, side, random);
		}

		public boolean method_4708() {
			return this.base.method_4708();
		}

		public boolean method_4712() {
			return this.base.method_4712();
		}

		public boolean method_24304() {
			return this.base.method_24304();
		}

		/**
		 * Unlike its neighbours, this answers false instead of asking the wrapped model.
		 */
		public boolean method_4713() {
			return false;
		}

		public class_1058 method_4711() {
			return this.base.method_4711();
		}

		public class_809 method_4709() {
			return this.base.method_4709();
		}

		public class_806 method_4710() {
			return this.base.method_4710();
		}
	}
}
