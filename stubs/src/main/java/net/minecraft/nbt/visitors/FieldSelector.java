// Stand-in for the game's field selector: a field directly inside the root's compound of that name.
package net.minecraft.nbt.visitors;

import net.minecraft.nbt.TagType;

public record FieldSelector(String compound, TagType<?> type, String name) {
}
