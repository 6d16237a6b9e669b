import dev.velmero.ohthetreesyoullgrow.world.level.chunk.storage.LegacyTagStrippingVisitor;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

// Does the game's part: saves a chunk with the legacy list, then reads it through the mod's visitor.
public class ReadChunk {
    public static void main(String[] args) {
        CompoundTag mod = new CompoundTag();
        mod.put("scheduled_random_ticks", new ListTag());
        mod.put("age", ByteTag.ONE);
        CompoundTag chunk = new CompoundTag();
        chunk.put("ohthetreesyoullgrow", mod);
        LegacyTagStrippingVisitor visitor = new LegacyTagStrippingVisitor();
        visitor.visit(chunk);
        System.out.println("saved: " + chunk);
        System.out.println("read:  " + visitor.getResultWithMarker());
    }
}
