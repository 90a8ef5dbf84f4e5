// Stand-in for Minecraft's EditBox: a text field with a length limit, typing, backspace and a change responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94144_(String value) {
		set(value.length() > maxLength ? value.substring(0, maxLength) : value);
	}

	private void set(String value) {
		// The game calls the responder even for an unchanged value; here it does not.
		if (value.equals(this.value))
			return;
		this.value = value;
		if (responder != null)
			responder.accept(value);
	}

	public String m_94155_() {
		return value;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		m_94144_(value);
	}

	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	public void m_257771_(Component hint) {
		this.hint = hint;
	}

	public void m_94120_() {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Backspace drops the last character; no cursor is kept.
		if (!m_93696_() || key != 259 || value.isEmpty())
			return false;
		set(value.substring(0, value.length() - 1));
		return true;
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!m_93696_() || c < ' ')
			return false;
		if (value.length() < maxLength)
			set(value + c);
		return true;
	}

	@Override
	protected String describe() {
		return "field \"" + value + "\"" + (value.isEmpty() && hint != null ? " hint \"" + hint.getString() + "\"" : "");
	}
}
