/*
 * Common base type for the screens' view models; it adds nothing to ViewModel.
 */
package com.dokiwei.lib_base.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
