/*
 * An empty holder class with no fields or methods.
 */
package net.mcreator.mobile.init;

public class MoobileModLayerDefinitions {
}
