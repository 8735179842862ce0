/*
 * Detail screen activity with an empty body: it inherits all of its behaviour and shows the
 * activity_detail layout.
 */
package com.android.ntduc.wifihotspot.ui.component.detail

import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity<ActivityDetailBinding>(R.layout.activity_detail)
