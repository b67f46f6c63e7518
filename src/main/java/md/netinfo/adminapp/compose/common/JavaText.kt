/*
 * Exposes a one-argument composable that forwards a string to Material3 Text under a class name
 * Java can call.
 */
@file:JvmName("JavaText")

package md.netinfo.adminapp.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Material3 Text with its defaults, for the Java lambdas here: Text's own JVM name (Text--4IGK_g) can't be written in Java. */
@Composable
fun JavaText(text: String) {
    Text(text)
}
