/*
 * Shared drawing for the chart pages in assets/. A page includes js/echarts.min.js (copied in by
 * android-res.sh at build time) and this file, then calls Charts.page(kind, opts).
 *
 * The app hands a page its data through setData(json): the JSON of a chart bean (EventChartBean,
 * EventAnalysisOverallBean, ChartAnalysisBean, WebCaiWuBean, ...), a plain list, or a whole
 * echarts option (an object with "series"). The page finds the rows in it, a label per row and
 * the count and amount columns, and draws them as its kind says:
 *   line, bar, barline (bars of the first column, line of the second), hbar, stack, pie,
 *   map (drawn as sorted horizontal bars: echarts 5 ships no map geometry), box, scatter, words.
 * opts: ring (pie with an empty centre), scroll (zoom bar for long axes), labels (values on the
 *   points), one (first column only), push (bridge method of window.jsObj that receives the chart
 *   as a PNG data URL after each draw).
 * Page functions the app calls: setData, clearTooltip, getBaseImage, restoreMap, clear.
 */
(function () {
    var LABEL_KEYS = ['name', 'time', 'time_my', 'app_time', 'year', 'stage', 'date_published',
        'title', 'district', 'industry', 'currency_desc', 'useName', 'supplyModeName', 'sourceName'];
    var COUNT_KEYS = ['count', 'number', 'value', 'num', 'total', 'number_app', 'event_num',
        'fund_count', 'project_number', 'company_number', 'vc_number', 'fund_manage_count'];
    var AMOUNT_KEYS = ['amount_value', 'amount', 'amount_app', 'amount_value_app', 'fund_scale',
        'area', 'avg_amount'];
    var LIST_KEYS = ['data', 'chart', 'list', 'year', 'stage', 'rate_result', 'value', 'overview'];
    var SKIP = /^(id|level|supplyModeId|max_event|max_amount)$/;

    var chart, kind, opts, last;

    function num(v) {
        if (typeof v === 'number') return v;
        if (typeof v === 'string') {
            var s = v.replace(/[,%\s]/g, '');
            if (s !== '' && isFinite(s)) return +s;
        }
        return NaN;
    }

    function isObj(v) {
        return v !== null && typeof v === 'object' && !Array.isArray(v);
    }

    function rowsOf(d, depth) {
        var k, r;
        if (Array.isArray(d)) return d;
        if (!isObj(d)) return [];
        for (k = 0; k < LIST_KEYS.length; k++) {
            if (Array.isArray(d[LIST_KEYS[k]]) && d[LIST_KEYS[k]].length) return d[LIST_KEYS[k]];
        }
        for (k in d) if (Array.isArray(d[k]) && d[k].length) return d[k];
        if (depth < 2) for (k in d) if (isObj(d[k]) && (r = rowsOf(d[k], depth + 1)).length) return r;
        return [];
    }

    function labelKey(rows) {
        for (var i = 0; i < LABEL_KEYS.length; i++) {
            for (var j = 0; j < rows.length; j++) {
                var v = rows[j][LABEL_KEYS[i]];
                if ((typeof v === 'string' && v !== '') || typeof v === 'number') return LABEL_KEYS[i];
            }
        }
        return null;
    }

    function label(row, key, i) {
        return key && row[key] != null ? String(row[key]) : String(i + 1);
    }

    function column(rows, key) {
        return rows.map(function (r) { var v = num(r[key]); return isNaN(v) ? 0 : v; });
    }

    function nonZero(rows, key) {
        return rows.some(function (r) { var v = num(r[key]); return !isNaN(v) && v !== 0; });
    }

    function first(rows, keys) {
        for (var i = 0; i < keys.length; i++) if (nonZero(rows, keys[i])) return keys[i];
        return null;
    }

    // the count column and the amount column; else every numeric column
    function measures(rows, lab) {
        var found = [first(rows, COUNT_KEYS), first(rows, AMOUNT_KEYS)].filter(Boolean);
        if (found.length) return found;
        var keys = [];
        rows.forEach(function (r) {
            for (var k in r) {
                if (k !== lab && !SKIP.test(k) && keys.indexOf(k) < 0 && nonZero(rows, k)) keys.push(k);
            }
        });
        return keys;
    }

    function seriesName(d, key) {
        if (COUNT_KEYS.indexOf(key) >= 0) return d.titleName1 || d.titleNameEvent || key;
        if (AMOUNT_KEYS.indexOf(key) >= 0) return d.titleName2 || d.titleNameAmout || key;
        return key;
    }

    // rows that each hold a list of rows (e.g. one per year): one series per outer row
    function nestedKey(row) {
        for (var k in row) {
            if (Array.isArray(row[k]) && row[k].length && isObj(row[k][0])) return k;
        }
        return null;
    }

    // {cats: [...], series: [{name, data: [...]}], rows, grouped: one series per group}
    function model(d) {
        var rows = rowsOf(d, 0), titles = isObj(d) ? d : {};
        if (!rows.length) return {cats: [], series: [], rows: rows};
        if (!isObj(rows[0]) && !Array.isArray(rows[0])) { // lists of plain values, one series each
            var plain = [];
            for (var k in titles) {
                if (Array.isArray(titles[k]) && titles[k].length && !isObj(titles[k][0])) {
                    plain.push({name: k, data: titles[k].map(function (v) { return num(v) || 0; })});
                }
            }
            if (!plain.length) plain.push({name: '', data: rows.map(function (v) { return num(v) || 0; })});
            return {cats: plain[0].data.map(function (v, i) { return String(i + 1); }), series: plain, rows: rows};
        }
        if (Array.isArray(rows[0])) return {cats: rows.map(function (r, i) { return String(i + 1); }), series: [], rows: rows};
        var nk = nestedKey(rows[0]);
        if (nk) {
            var outer = labelKey(rows), inner = [], cats = [];
            rows.forEach(function (r) { inner = inner.concat(r[nk] || []); });
            var il = labelKey(inner), m = measures(inner, il)[0];
            inner.forEach(function (r, i) {
                var c = label(r, il, i);
                if (cats.indexOf(c) < 0) cats.push(c);
            });
            return {cats: cats, rows: rows, grouped: true, series: rows.map(function (r, i) {
                var data = cats.map(function () { return 0; });
                (r[nk] || []).forEach(function (x, j) {
                    var v = num(x[m]);
                    data[cats.indexOf(label(x, il, j))] = isNaN(v) ? 0 : v;
                });
                return {name: label(r, outer, i), data: data};
            })};
        }
        var lab = labelKey(rows), ms = measures(rows, lab);
        var labels = rows.map(function (r, i) { return label(r, lab, i); });
        var other = LABEL_KEYS.filter(function (k) { return k !== lab && rows.some(function (r) { return r[k]; }); })[0];
        if (other && labels.some(function (c, i) { return labels.indexOf(c) !== i; })) {
            // the same label more than once: one series per value of the second label (pivot)
            var pc = [], names = [];
            rows.forEach(function (r, i) {
                if (pc.indexOf(labels[i]) < 0) pc.push(labels[i]);
                if (names.indexOf(String(r[other])) < 0) names.push(String(r[other]));
            });
            return {cats: pc, rows: rows, grouped: true, series: names.map(function (n) {
                var data = pc.map(function () { return 0; });
                rows.forEach(function (r, i) {
                    if (String(r[other]) === n) data[pc.indexOf(labels[i])] = num(r[ms[0]]) || 0;
                });
                return {name: n, data: data};
            })};
        }
        return {cats: labels, rows: rows, series: ms.map(function (k) {
            return {name: seriesName(titles, k), data: column(rows, k)};
        })};
    }

    function quartiles(values) {
        var v = values.map(num).filter(function (x) { return !isNaN(x); }).sort(function (a, b) { return a - b; });
        if (!v.length) return [0, 0, 0, 0, 0];
        function q(p) {
            var i = (v.length - 1) * p, lo = Math.floor(i);
            return v[lo] + (v[Math.min(lo + 1, v.length - 1)] - v[lo]) * (i - lo);
        }
        return [v[0], q(0.25), q(0.5), q(0.75), v[v.length - 1]];
    }

    function zoom(n) {
        return opts.scroll && n > 8 ? [{type: 'inside', startValue: 0, endValue: 7}, {type: 'slider', height: 14, bottom: 4}] : [];
    }

    function cartesian(m, types, horizontal) {
        var series = opts.one ? m.series.slice(0, 1) : m.series;
        var dual = !horizontal && !m.grouped && series.length === 2;
        var cat = {type: 'category', data: m.cats, axisLabel: {interval: 'auto'}};
        var val = [{type: 'value', name: dual ? series[0].name : ''}];
        if (dual) val.push({type: 'value', name: series[1].name, splitLine: {show: false}});
        return {
            tooltip: {trigger: 'axis'},
            legend: {show: series.length > 1, top: 0},
            grid: {left: 8, right: 8, top: series.length > 1 ? 40 : 20, bottom: opts.scroll ? 28 : 8, containLabel: true},
            xAxis: horizontal ? val[0] : cat,
            yAxis: horizontal ? Object.assign(cat, {inverse: true}) : val,
            dataZoom: zoom(m.cats.length),
            series: series.map(function (s, i) {
                return {
                    name: s.name, data: s.data, type: types[Math.min(i, types.length - 1)],
                    yAxisIndex: dual ? i : 0, stack: kind === 'stack' && m.grouped ? 'all' : undefined,
                    label: {show: !!opts.labels, position: horizontal ? 'right' : 'top'}
                };
            })
        };
    }

    function option(d) {
        if (isObj(d) && d.series) return d; // already an echarts option
        var m = model(d);
        switch (kind) {
            case 'pie':
                var s = m.series[0] || {name: '', data: []};
                return {
                    tooltip: {trigger: 'item'},
                    legend: {type: 'scroll', bottom: 0},
                    series: [{type: 'pie', name: s.name, radius: opts.ring ? ['40%', '65%'] : '65%',
                        data: m.cats.map(function (c, i) { return {name: c, value: s.data[i]}; })}]
                };
            case 'map': // no map geometry in echarts 5: the regions as horizontal bars, largest first
                var ms = m.series[0] || {name: '', data: []}, order = m.cats.map(function (c, i) { return i; });
                order.sort(function (a, b) { return ms.data[b] - ms.data[a]; });
                return cartesian({cats: order.map(function (i) { return m.cats[i]; }),
                    series: [{name: ms.name, data: order.map(function (i) { return ms.data[i]; })}]}, ['bar'], true);
            case 'box':
                var boxes = m.rows.map(function (r) {
                    if (Array.isArray(r)) return r.length === 5 ? r.map(num) : quartiles(r);
                    var list = null;
                    for (var k in r) if (!list && Array.isArray(r[k]) && !isObj(r[k][0])) list = r[k];
                    return quartiles(list || Object.keys(r).filter(function (k) { return !SKIP.test(k); }).map(function (k) { return r[k]; }));
                });
                var bl = isObj(m.rows[0]) ? labelKey(m.rows) : null;
                return {
                    tooltip: {trigger: 'item'},
                    grid: {left: 8, right: 8, top: 20, bottom: 8, containLabel: true},
                    xAxis: {type: 'category', data: m.rows.map(function (r, i) { return label(r, bl, i); })},
                    yAxis: {type: 'value'},
                    series: [{type: 'boxplot', data: boxes}]
                };
            case 'scatter':
                var points = m.rows.map(function (r, i) {
                    if (Array.isArray(r)) return r.map(num);
                    var ks = Object.keys(r).filter(function (k) { return !SKIP.test(k) && !isNaN(num(r[k])); });
                    return ks.length > 1 ? [num(r[ks[0]]), num(r[ks[1]])] : [i, ks.length ? num(r[ks[0]]) : 0];
                });
                return {
                    tooltip: {trigger: 'item'},
                    grid: {left: 8, right: 8, top: 20, bottom: 8, containLabel: true},
                    xAxis: {type: 'value', scale: true}, yAxis: {type: 'value', scale: true},
                    series: [{type: 'scatter', data: points}]
                };
            case 'words': // word cloud: each word placed on a grid, sized by its weight
                var w = m.series[0] || {data: []}, cols = 3, max = Math.max.apply(null, w.data.concat([1]));
                return {
                    xAxis: {show: false, min: -0.5, max: cols - 0.5}, yAxis: {show: false, inverse: true, min: -0.5, max: Math.ceil(m.cats.length / cols) - 0.5},
                    grid: {left: 0, right: 0, top: 0, bottom: 0},
                    series: [{type: 'scatter', symbolSize: 0, data: m.cats.map(function (c, i) {
                        return {name: c, value: [i % cols, Math.floor(i / cols)],
                            label: {show: true, formatter: c, fontSize: 12 + 12 * w.data[i] / max,
                                color: ['#3a7bd5', '#f08c2e', '#2bb673', '#8e5ea2'][i % 4]}};
                    })}]
                };
            case 'hbar':
                return cartesian(m, ['bar'], true);
            case 'line':
                return cartesian(m, ['line']);
            case 'barline':
                return cartesian(m, ['bar', 'line']);
            default: // bar, stack
                return cartesian(m, ['bar']);
        }
    }

    function draw(d) {
        chart.clear();
        var o = option(d), push = opts.push && window.jsObj && window.jsObj[opts.push];
        if (push) o.animation = false; // drawn at once, so the image below is the whole chart
        chart.setOption(o);
        if (push) window.jsObj[opts.push](chart.getDataURL({type: 'png', pixelRatio: 2, backgroundColor: '#fff'}));
    }

    window.Charts = {
        page: function (k, o) {
            kind = k;
            opts = o || {};
            chart = echarts.init(document.getElementById('chart'));
            window.addEventListener('resize', function () { chart.resize(); });
        },
        option: function (d) { kind = kind || 'bar'; opts = opts || {}; return option(d); }
    };

    window.setData = function (json) {
        last = typeof json === 'string' ? JSON.parse(json) : json;
        draw(last);
    };
    window.clearTooltip = function () {
        chart.dispatchAction({type: 'hideTip'});
    };
    // hands the chart to the app as a PNG data URL ("data:image/png;base64,...")
    window.getBaseImage = function () {
        var url = chart.getDataURL({type: 'png', pixelRatio: 2, backgroundColor: '#fff'});
        if (window.jsObj && window.jsObj.getJavaBase64Image) window.jsObj.getJavaBase64Image(url);
        else if (window.jsObj && window.jsObj.getBaseImage11) window.jsObj.getBaseImage11(url);
    };
    window.restoreMap = function () {
        if (last != null) draw(last);
    };
    window.clear = function () {
        chart.clear();
    };
})();
