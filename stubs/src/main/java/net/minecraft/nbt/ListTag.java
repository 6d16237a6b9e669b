// Stand-in for the game's list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public static final TagType<ListTag> TYPE = new TagType<>(9);

    public TagType<?> getType() {
        return TYPE;
    }
}
