/*
 * Static int arrays of attribute ids, filled once by the static initializer when the class is
 * first initialised and then shared by every reader. The class is abstract and has only static
 * members, so it is used without being instantiated. currentValue is not assigned here, so it
 * holds Java's default 0 until some code sets it.
 */
package ui.attrs;

public abstract class AttrIds {
    public static int   currentValue;
    public static int[] faceAttrIds;
    public static int[] styleAttrIds;
    public static int[] previewAttrIds;
    public static int[] textAttrIds;
    public static int[] shapeAttrIds;
    public static int[] layoutAttrIds;

    static {
        AttrIds.faceAttrIds = new int[]{16843173, 16843551, 16844359, 2130903086, 2130903637};
        AttrIds.styleAttrIds = new int[]{2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539};
        AttrIds.previewAttrIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903531, 2130903540, 2130903541, 2130903542, 2130904200};
        AttrIds.textAttrIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        AttrIds.shapeAttrIds = new int[]{16843173, 16844052};
        AttrIds.layoutAttrIds = new int[]{2130904036};
    }
}
