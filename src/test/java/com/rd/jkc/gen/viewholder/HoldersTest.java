/*
 * Scans the compiled classes under target/classes/com/rd for concrete AbstractViewHolder
 * subclasses and builds each one through ReflectUtils.injectViewHolder, using a LayoutInflater
 * from a Robolectric activity and a FrameLayout as parent. Each @ViewInject field left null is
 * recorded as a fault, and so is each RuntimeException thrown by building a holder. Faults are
 * gathered rather than asserted at once, and the count of holders found is checked as well, so an
 * empty scan cannot pass.
 */
package com.rd.jkc.gen.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rd.app.PlatformTestRunner;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.framework.viewholder.AbstractViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

@RunWith(PlatformTestRunner.class)
public class HoldersTest {

	/** Every holder of the app, made by the framework: each bound field holds a view of the type it declares. */
	@Test
	public void everyHolderInflatesWithItsBoundViews() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(activity);
		Path classes = Paths.get("target/classes");
		List<String> faults = new ArrayList<String>();
		int holders = 0;
		try (Stream<Path> files = Files.walk(classes.resolve("com/rd"))) {
			// Casting the stream's iterator to Iterable lets the walk drive a for-each loop while
			// try-with-resources still closes it. The filter below reads bytes as ISO_8859_1, one
			// char per byte, so the superclass's internal name can be found as plain text; it is
			// only a pre-filter, and the real type is checked after loading.
			for (Path file : (Iterable<Path>) files::iterator) {
				// A holder's class file names its superclass.
				if (!file.toString().endsWith(".class")
						|| !new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("com/rd/framework/viewholder/AbstractViewHolder")) {
					continue;
				}
				// Example: target/classes/com/rd/a/B.class becomes com.rd.a.B.
				String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
				// Passing false loads the class without running its static initializers, even for
				// classes the next check skips.
				Class<?> c = Class.forName(name, false, getClass().getClassLoader());
				if (!AbstractViewHolder.class.isAssignableFrom(c) || c == AbstractViewHolder.class || Modifier.isAbstract(c.getModifiers())) {
					continue;
				}
				holders++;
				try {
					AbstractViewHolder holder = ReflectUtils.injectViewHolder(c.asSubclass(AbstractViewHolder.class),
							LayoutInflater.from(activity), parent);
					for (Field field : c.getDeclaredFields()) {
						if (field.getAnnotation(ViewInject.class) != null) {
							// Holder fields may be non-public, so access is opened before the
							// value is read.
							field.setAccessible(true);
							if (field.get(holder) == null) {
								faults.add(name + "." + field.getName() + " missing");
							}
						}
					}
				} catch (RuntimeException e) {
					faults.add(name + ": " + e);
				}
			}
		}
		// More than 150 holders must be found, so a wrong scan root or filter cannot pass with
		// nothing checked.
		assertTrue(holders + " holders", holders > 150);
		// The faults are joined one per line into the message, so a single run lists every broken
		// holder.
		assertEquals(String.join("\n", faults), 0, faults.size());
	}
}
