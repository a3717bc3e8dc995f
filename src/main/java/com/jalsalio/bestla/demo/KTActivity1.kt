/*
 * Demonstrates Kotlin syntax inside an activity. onCreate shows the activity_kotlin_demo1 layout
 * and then prints sample values to standard output: string equality, arithmetic, arrays, ranges,
 * collections, and calls to the nested Person class. Person's methods show default arguments,
 * named arguments, function-typed parameters and varargs. The companion object and the Person1
 * object declaration show static-style and singleton members. intentTo starts this activity.
 */
package com.jalsalio.bestla.demo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsalio.bestla.R

class KTActivity1 : AppCompatActivity() {

    class Person{
        fun test() {
            println("haha")
        }

        /**
         * Both arguments are ignored, so the method returns 1 for any input.
         */
        fun a1(a: Int, b: Int):Int{
            return 1
        }

        fun m(a: Int, b: Int) {}

        fun m1(a: Int = 0, b: Int = 0) {}

        /**
         * The default comes before the required b, so callers must either name b, as in m2(b=1),
         * or pass both values positionally.
         */
        fun m2(a: Int = 0, b: Int) {}

        /**
         * Because the function parameter c comes last, a call can pass it as a trailing lambda, as
         * in m3(1,1){ "1" }.
         */
        fun m3(a: Int = 0, b: Int, c: () -> String) {}

        /**
         * The function parameter is not last here, so the lambda must go inside the parentheses,
         * as in m4(1,{"1"},1).
         */
        fun m4(a: Int = 0, c: () -> String, b: Int) {}

        // 可变长参数
        fun m5(vararg a: Int) {
            // Inside the body a is an IntArray. A call with no arguments gives an empty array, so
            // the loop appends nothing.
            val buffer = StringBuffer()
            for (i in a) {
                buffer.append("" + i)
            }
        }
    }/**
     * 伴生对象（相当于java中的静态成员）
     */
    companion object {

        fun test() {
            println("haha")
        }

        /**
         * 具体可了解Java与kotlin混合开发
         */
        @JvmStatic
        fun intentTo(context: Context) {
            // With @JvmStatic, Java code can call KTActivity1.intentTo(context) directly, without
            // going through Companion.
            val intent = Intent(context, KTActivity1::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 对象声明（单例）
     */
    object Person1 {
        fun test() {
            println("haha")
        }
    }

    fun intentTo2(context: Context) {
        // This is a member method, so it needs an existing KTActivity1 instance; it opens
        // DemoScrollView22222Activity rather than this activity.
        context.startActivity(Intent(context, DemoScrollView22222Activity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_demo1)

        val left = "sadfasdfasdf"
        val right = "sadfasdfasdf"

        // Identical string literals are interned by the JVM, so both names refer to one object and
        // this prints true.
        println(left === right)

        /**
         * 使用 === 表示的是引用相等,
         * 使用 == 相当于 java 中的 equals
         */
        println(left == right)

        // Appending "" changes nothing, so e is "KTActivity==我们" and f is "KTActivity==2".
        val e = "KTActivity=="+""+"我们"
        println(e)
        val f = "KTActivity=="+""+2
        println(f)

        val num = 100
        val numText = num.toString()
        println("num="+num)

        // a+b
        var a:Int = 1
        // With a = 1, b is 2, and plus gives c = 2.
        var b = a+1
        var c = 1.plus(1)

        //a++
        var ia = 1;
        // ia becomes 2. inc() returns a + 1 = 2 without changing a.
        ia ++
        var ib = a.inc()

        //a--
        var bb = 1;
        bb--
        var bc = a.dec()

        var array = arrayOfNulls<String>(5)
        for (i in 0..4) {
            array[i] = "1"
        }

        var array2 = arrayOfNulls<String>(5)
        for (i in 0..4) {
            array2[i] = (i*i).toString()
        }
        // Arrays do not override toString, so this prints the type and identity hash, not the
        // elements.
        println(array2)
        // After the loop, array3 holds 0, 2, 4, 6, 8.
        var array3 = arrayOfNulls<Int>(5)
        for (i in 0..4) {
            array3[i] = i*2
        }

        for (i in 0..4) {
            println(array3[i])
        }


        for (i in 0..4) {
            println("$i"+"=="+array3[i])
        }

        for (i in 0..4) {
            println("$i"+"-->"+array3[i])
        }


        for (i in 0..4) {
            println("foreach:"+array3[i])
        }

        // 参数和变量
        var k = 0;
        var m = 0;
        // k++ reads the current index and then advances. The loop prints indices 0 through 4 and
        // stops once k reaches 5; m follows the same count.
        while (k < 5) {
            println("$m"+"-->"+array3[k++])
            m++
        }

        for (i in 0..4) {
            println("-->"+array3[i])
        }

        // until leaves out the upper bound, so this covers the same indices 0..4 as the loops
        // above.
        for (i in 0 until 5) {
            println(array3[i])
        }

        // == 1 until 21
        for (i in 1..20) println(i)
        // == 1..19
        for (i in 1 until 20) println(i)

        // == 10 downTo 1
        for (i in 10 downTo 1) println(i)
        // 步长为 2
        for (i in 10 downTo 1 step 2) println(i)

        //arrayList
        var arrayList = arrayListOf<String>()
        var arrayList1 = ArrayList<String>()
        var emptyMutableList = mutableListOf<String>()
        var mutableList = mutableListOf("1","2")
        arrayList.add("1")
        arrayList.add("1")
        arrayList.add("1")


        // List:只读的
        var list = listOf<String>()

        var list3 = listOf("1","2")

        // mutableMapOf（）
        var mutableMapOf1 = mutableMapOf<String,String>()
        var mutableMapOf2 = mutableMapOf(Pair("key","value"))

        // mutableSetOf
        var hashSet3 = mutableSetOf<String>()
        var mutableSetOf = mutableSetOf<String>("1", "2")
        hashSet3.add("1")

        // setOf
        val numbers = setOf("1", "2")

        var list5 = mutableListOf("1","2")
        println("isEmpty:"+list5.isEmpty())
        println("isEmpty:"+list5.contains("1"))
        println("isEmpty:"+list5[0])
        println("isEmpty:"+list5.indexOf("1"))

        val testPerson = Person()
        testPerson.test()

        // The object declaration is created lazily on first access, and every access returns the
        // same instance.
        val testPerson1 = Person1
        testPerson1.test()

        // 函数默认实参
        Person().m1()
        // Naming b lets a fall back to its default of 0.
        Person().m2(b=1)
        Person().m2 (a =1,b=1)
        Person().m2 (1,1)

        // 函数类型的参数
        Person().m3(1,1){ "1" }
        Person().m3(1,1){ "1" }
        Person().m4(1,{"1"},1)

        // 具名可变长参数
        Person().m5()
        // The spread operator * unpacks the IntArray into the vararg parameter.
        Person().m5(a = *intArrayOf(1))
        Person().m5(a = *intArrayOf(2,3,4))

        // 对象表达式与对象声明之间的语义差：
        //
        //* 对象表达式是在使用他们的地方立即执行（及初始化）的；
        //* 对象声明是在第一次被访问到时延迟初始化的；
        //* 伴生对象的初始化是在相应的类被加载（解析）时，与 Java 静态初始化的语义相匹配。
        Person().m5(2,3,4,*intArrayOf(1,2))

    }

}
