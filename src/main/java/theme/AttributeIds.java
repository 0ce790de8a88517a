/*
 * Holds three constant int arrays of five, seven and ten entries, each listed in ascending order.
 */
package theme;

public abstract class AttributeIds {

  public static final int[] attrIdsFirst = { 16843173, 16843551, 16844359, 2130968617, 2130968732};
  public static final int[] attrIdsSecond = { 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713};
  public static final int[] attrIdsThird = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968705, 2130968714, 2130968715, 2130968716, 2130968852};

}
