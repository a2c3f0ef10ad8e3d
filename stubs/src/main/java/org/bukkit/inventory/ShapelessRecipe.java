// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory;


import java.util.*;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
	private final ItemStack output;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) { output = new ItemStack(result); }
	public ShapelessRecipe addIngredient(int count, Material ingredient) { return addIngredient(count, ingredient, 0); }
	public ShapelessRecipe addIngredient(int count, Material ingredient, int rawdata) {
		if (ingredients.size() + count > 9) throw new IllegalArgumentException("Shapeless recipes cannot have more than 9 ingredients");
		while (count-- > 0) ingredients.add(new ItemStack(ingredient, 1, (short) rawdata));
		return this;
	}
	public ItemStack getResult() { return output.clone(); }
	public List<ItemStack> getIngredientList() {
		List<ItemStack> r = new ArrayList<>();
		for (ItemStack i : ingredients) r.add(i.clone());
		return r;
	}
}
