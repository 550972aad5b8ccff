// Stand-in for the navigation SDK's HTTP parameter (HttpParam): one name and value.
package com.baidu.navisdk.util.http.center

class HttpParam(val name: String, val value: String?)
