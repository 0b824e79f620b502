// Stand-in for Minecraft's key press event (GLFW key codes).
package net.minecraft.client.input;

public record KeyEvent(int key) {
    public boolean isEscape() { return key == 256; }
}
