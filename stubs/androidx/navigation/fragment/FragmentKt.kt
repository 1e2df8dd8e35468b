/*
 * Stand-in for navigation-fragment-ktx (not served for the navigation version in use): the one
 * extension the fragments call.
 */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the NavHostFragment this fragment is in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
