#!/usr/bin/env python3
"""Finds which Java files of src/main/java and stubs/ compile now, and rewrites an exclusion list.

Starts from every Java file (Kotlin files keep their lines in the list as they are), runs javac
on the set, drops each file that javac reports an error in, and repeats until the set compiles.
Usage: python3 build/compile_set.py [BUILD_DIR] [EXCLUDED_LIST]
(defaults: target, build/excluded.txt; run `mvn -B -o compile` once before with the same list, for
the R classes, the AAR classes and the Kotlin classes in BUILD_DIR).
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target'))
listing = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, 'build/excluded.txt'))
m2 = os.path.expanduser('~/.m2/repository')
cp_file = os.path.join(build, 'cp.txt')
if not os.path.exists(cp_file):
    subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + cp_file], cwd=root, check=True)
# The AAR classes and the Kotlin classes of the last mvn compile (Kotlin compiles before javac)
cp = ':'.join([open(cp_file).read().strip(), os.path.join(build, 'classes-aar'), os.path.join(build, 'kotlin-classes')])
lombok = m2 + '/org/projectlombok/lombok/1.18.36/lombok-1.18.36.jar'
processors = ':'.join([lombok, m2 + '/org/greenrobot/eventbus-annotation-processor/3.2.0/eventbus-annotation-processor-3.2.0.jar',
                       m2 + '/org/greenrobot/eventbus/3.2.0/eventbus-3.2.0.jar',
                       m2 + '/de/greenrobot/java-common/2.3.1/java-common-2.3.1.jar'])

sources = {}
for base in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(os.path.join(root, base)):
        for f in files:
            if f.endswith('.java'):
                p = os.path.join(d, f)
                sources[os.path.relpath(p, os.path.join(root, base))] = p
gen = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(build, 'generated-sources/r')) for f in fs]
header = [l for l in open(listing).read().splitlines() if l.startswith('#')]
kotlin = [l for l in open(listing).read().splitlines() if l.endswith('.kt')]

out = os.path.join(build, 'compile-set-out')
current = set(sources)
while True:
    os.makedirs(out, exist_ok=True)
    os.makedirs(out + '-gen', exist_ok=True)
    args = os.path.join(build, 'compile-set-args.txt')
    with open(args, 'w') as a:
        a.write('\n'.join(['-d', out, '-nowarn', '-Xmaxerrs', '100000', '-processorpath', processors, '-AeventBusIndex=eventbus.MyEventBusIndex', '-s', out + '-gen',
                           '-cp', cp + ':' + m2 + '/org/robolectric/android-all/15-robolectric-14663667-2/'
                           'android-all-15-robolectric-14663667-2.jar:' + lombok]
                          + ['"%s"' % sources[r] for r in sorted(current)] + ['"%s"' % g for g in gen]))
    r = subprocess.run(['javac', '@' + args], capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'^(/\S+\.java):\d+: error', line)
        if m:
            for rel, p in sources.items():
                if p == m.group(1):
                    bad.add(rel)
    print('compiled %d files, %d with errors' % (len(current), len(bad)), flush=True)
    with open(os.path.join(build, 'compile-set.log'), 'a' if current != set(sources) else 'w') as log:
        log.write('== pass: %d files\n' % len(current) + r.stderr)
    if not bad:
        if r.returncode != 0:
            print(r.stderr[-3000:])
        break
    current -= bad
with open(listing, 'w') as f:
    f.write('\n'.join(header + kotlin + sorted(set(sources) - current)) + '\n')
