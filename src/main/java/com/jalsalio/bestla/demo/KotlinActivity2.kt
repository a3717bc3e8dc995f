/*
 * Shows the activity_kotlin1 layout and demonstrates calling a method on a new object and on a
 * singleton object, printing the results. As in the other demo screens, ButterKnife binding routes
 * the rl_back click to onBackPressed, and intentTo starts this activity.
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

class KotlinActivity2 : BaseActivity() {

    /**
     * double_ doubles its input, so 1 gives 2; Int overflow wraps around for large values.
     */
    object NumUtil{
        fun  double_(num:Int) : Int{
            return num*2;
        }
    }

    /**
     * 使用对象
     */
    class Person{
        fun  test(){
            println("成员方法")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin1)
        ButterKnife.bind(this)

        /**
         * 调用对象的方法（与java完全相同）
         */
        val area = Person().apply {
            test()
        }

        /**
         * 调用对象中的属性
         */
        val result = "result:"+NumUtil.double_(1)
        println(result)

        // With no argument, println writes only a line break.
        println()
    }

    @OnClick(R.id.rl_back)
    fun click(view: View) {
        when (view.id) {
            R.id.rl_back -> onBackPressed()
        }
    }

    companion object {
        fun intentTo(context: Context) {
            context.startActivity(Intent(context, KotlinActivity2::class.java))
        }
    }
}
