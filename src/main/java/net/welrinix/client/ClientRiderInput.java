package net.welrinix.client;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side key readback for rider controls.
 *
 * <p>Descend is read directly from the window (caps lock); boost follows the sprint key binding.
 */
public final class ClientRiderInput {

    private ClientRiderInput() {}

    public static boolean descendKeyDown() {
        long window = Minecraft.getInstance().getWindow().getWindow();
        return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_CAPS_LOCK) == GLFW.GLFW_PRESS;
    }

    public static boolean boostKeyDown() {
        return Minecraft.getInstance().options.keySprint.isDown();
    }
}
