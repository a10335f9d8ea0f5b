// Stand-in for Minecraft CompoundTag: named values, written to and read from binary streams.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/**
	 * Unlike Minecraft, a stored number reads as false here.
	 */
	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	/**
	 * Writes a count first and no closing zero byte, unlike Minecraft's NBT.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			if (e.getValue() instanceof Boolean b) {
				out.writeByte(1);
				out.writeBoolean(b);
			} else {
				out.writeByte(6);
				out.writeDouble((Double) e.getValue());
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			String key = in.readUTF();
			byte type = in.readByte();
			tag.values.put(key, type == 1 ? (Object) in.readBoolean() : (Object) in.readDouble());
		}
		return tag;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
