// Stand-in for Minecraft's GuiGraphics: records each draw call as a line of text for the launcher to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public static final int WIDTH = 427, HEIGHT = 240;
	private final List<String> lines = new ArrayList<>();
	private int dx, dy;

	public int m_280182_() {
		return WIDTH;
	}

	public int m_280206_() {
		return HEIGHT;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		record("image " + texture);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		String s = text.getString();
		record("text \"" + s + "\" at " + (x + dx) + " " + (y + dy));
		// Returns an end x of six units per character, where the game measures the text with the
		// font.
		return x + s.length() * 6;
	}

	public void translate(int x, int y) {
		dx += x;
		dy += y;
	}

	public void record(String line) {
		lines.add(line);
	}

	public List<String> getLines() {
		return lines;
	}

	public void clear() {
		lines.clear();
	}
}
