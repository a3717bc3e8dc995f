/*
 * Demonstrates string templates, arrays, loops, lists and maps inside an activity that shows the
 * activity_kotlin1 layout. After onCreate binds the views, the back view's click is routed through
 * click to onBackPressed. Loop results go to standard output. intentTo in the companion object
 * starts this activity.
 */
package com.jalsalio.bestla.demo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.jalsalio.bestla.R
import com.jalsalio.bestla.base.BaseActivity

class KotlinActivity1 : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin1)
        // Binding comes after setContentView so the @OnClick handler finds rl_back in the inflated
        // layout.
        ButterKnife.bind(this)
        /**
         * 模板字符串：快捷拼接  $ 用于模板
         */
        val addr = "sdfa\$1" + '1'
        println(addr)


        // for循环的运用
        val items : Array<String?> = arrayOf<String?>("element1","element2", "element3","element4",null,)
        val array2 = arrayOfNulls<String>(5)
        for (i in 0..4) {
            array2[i] = (i*i).toString()
        }

        // IntArray(5) starts with all zeros, and the loop overwrites every slot with 100.
        val array4 = IntArray(5)
        for (i in 0..4) {
            array4[i] = 100
        }
        val array3 = IntArray(5)
        for (i in 0..4) {
            array3[i] = i*2
        }
        for (item in array3) {
            println(item)
        }
        for (i in 0..4) {
            println("$i->"+array3[i])
        }
        // for(i in indices)
        for (i in array3.indices) {
            println("$i->"+array3[i])
        }
        var m = 0;
        for(i in 0..4) {
            println("$m"+": "+array3[i])
            m++
        }


        /**
         * ArrayList：arrayListOf()、ArrayList<>()、mutableListOf()
         */
        var list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("2")
        // Index 3 equals the current size, so this appends and gives [1, 2, 2, 3]. Any index above
        // the size would throw IndexOutOfBoundsException.
        list.add(3,"3")

        val mutableList = mutableListOf("1","2","3","3")

        val arrayListOf: ArrayList<Int> = arrayListOf(1,2)
        // mutableListOf：类型由元素推断为Int
        val list1 = mutableListOf(1,3)

        mutableList.add("4")

        //TODO 惰性求值

        /**
         * Map: mapOf 只能用于静态赋值
         * mutableMapOf()：可修改
         */
        // mutableMapOf
        var mutableMapOf2 : MutableMap<String,String> = mutableMapOf<String, String>()
        // Both pairs use the same key, so the later pair overwrites the earlier one and the map
        // holds a single entry.
        var mutableMapOf4 = mutableMapOf(Pair("key","value"),Pair("key","value"))


        // Indexed assignment calls set on the map, which ends with keys "1", "2" and "3".
        mutableMapOf2["1"] = "1"
        mutableMapOf2["2"] = "2"
        mutableMapOf2["3"] = "2"

    }


    /**
     * The click handler is bound to rl_back, and the when branch sends that id to onBackPressed.
     */
    @OnClick(R.id.rl_back)
    fun click(view: View) {
        when (view.id) {
            R.id.rl_back -> onBackPressed()
        }
    }

    /**
     * Java中 void 对应Kotlin中的Unit
     */
    fun xxxx(s: Int) : Unit{
        // A bare return in a Unit function returns the Unit value.
        return
    }

    companion object {
        fun intentTo(context: Context) {
            context.startActivity(Intent(context, KotlinActivity1::class.java))
        }
    }
}
