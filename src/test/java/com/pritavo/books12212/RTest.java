/*
 * Uses reflection to check the int constants of every nested class of R: top byte 0x7f, one type
 * byte per class, and no type byte or id shared.
 */
package com.pritavo.books12212;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Field[] fields = nested.getDeclaredFields();
            // The first field sets the class's type byte, since shift binds before &; for example,
            // 0x7f0a0003 gives 0x0a.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(nested.getSimpleName(), types.add(type));
            for (Field field : fields) {
                String name = nested.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16 & 0xff);
                // ids spans all nested classes, so a clash between classes fails too.
                assertTrue(name, ids.add(id));
            }
        }
    }
}
