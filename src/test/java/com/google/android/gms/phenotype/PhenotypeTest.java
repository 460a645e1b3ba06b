/*
 * Checks that Phenotype.getContentProviderUri appends the name to a fixed content URI, encoding a
 * space as %20, and that an empty name leaves only the trailing slash.
 */
package com.google.android.gms.phenotype;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhenotypeTest {

    @Test
    public void contentProviderUriEncodesTheName() {
        assertEquals("content://com.google.android.gms.phenotype/a%20b",
                Phenotype.getContentProviderUri("a b").toString());
        assertEquals("content://com.google.android.gms.phenotype/",
                Phenotype.getContentProviderUri("").toString());
    }
}
