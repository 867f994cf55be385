// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.inventory;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    /** Only leather armour has a colour, set through its LeatherArmorMeta. */
    private Color color;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /** A copy: changes reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {
        return type.name().startsWith("LEATHER_") ? new LeatherMeta(color) : new ItemMeta() { };
    }

    public void setItemMeta(ItemMeta meta) {
        if (meta instanceof LeatherArmorMeta) {
            color = ((LeatherArmorMeta) meta).getColor();
        }
    }

    @Override
    public String toString() {
        return type + " x" + amount + (color == null ? "" : " dyed " + color);
    }

    private static final class LeatherMeta implements LeatherArmorMeta {
        private Color color;

        LeatherMeta(Color color) {
            this.color = color;
        }

        @Override
        public Color getColor() {
            return color;
        }

        @Override
        public void setColor(Color color) {
            this.color = color;
        }
    }
}
