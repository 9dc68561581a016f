/*
 * Wraps primitive values in newly allocated wrapper objects, each returned as Object.
 */
package app.boxing;

/**
 * 基本类型装箱为新对象
 */
public final class Boxing {

    public static Object boxLong(long t){
        // The constructor allocates on every call, so two calls never share an instance, unlike
        // valueOf caching.
        return  new Long(t);
    }

    public static Object boxInt(int t){
        return  new Integer(t);
    }

    public static Object boxDouble(double t){
        return  new Double(t);
    }

    public static Object boxFloat(float t){
        return  new Float(t);
    }

    public static Object boxBoolean(boolean t){
        return  new Boolean(t);
    }
}
