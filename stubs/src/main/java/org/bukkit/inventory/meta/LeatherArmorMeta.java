// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
    Color getColor();

    void setColor(Color color);
}
