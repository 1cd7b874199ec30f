package com.wk.wallpaper.bean

/** A wallpaper category: its id, its name, and whether its label is the selected one. */
class WallPaperCategoryBean {
    var id: Int = 0
    var name: String = ""
    var isSelect: Boolean = false
}
