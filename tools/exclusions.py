#!/usr/bin/env python3
"""Recomputes the exclusion list in pom.xml: compiles, adds every file with a compile error to the
list, and repeats until the build compiles. The list only grows from where it starts:
  exclusions.py                 start from the current list
  exclusions.py --retry F ...   start from the current list less the given files (paths under src/main/java)
  exclusions.py --all           start from an empty list (every file is tried again)
Entries before the "files that don't compile yet" mark (second copies of a class) stay as they are.
The first error of each excluded file is written to target/exclusions.txt, all of them to
target/exclusions-all.txt."""
import os, re, shutil, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC = os.path.abspath('target/app-src') + '/'
err = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(SRC) + r'(\S+?):(?:\[)?(\d+)[:,](\d+)\]? (.*)$')

MARK = "<!-- files that don't compile yet -->"

def read_list():
    """The managed part of the list: after MARK; what stands before it (second copies) is kept."""
    p = open('pom.xml').read()
    m = p.index('EXCLUSION LIST')
    return p, p.index(MARK, m) + len(MARK), p.index('</excludes>', m)

def write_list(files):
    p, a, b = read_list()
    body = ''.join(f'\n                    <exclude>{f}</exclude>' for f in sorted(files))
    open('pom.xml', 'w').write(p[:a] + body + '\n                  ' + p[b:])

p, a, b = read_list()
excluded = set(re.findall(r'<exclude>([^<]+)</exclude>', p[a:b]))
if '--all' in sys.argv:
    excluded = set()
elif '--retry' in sys.argv:
    excluded -= set(sys.argv[sys.argv.index('--retry') + 1:])
first, every = {}, {}
while True:
    write_list(excluded)
    # Class files of an earlier round would let a file that uses an excluded one look compiled.
    for d in os.listdir('src/main/java'):
        shutil.rmtree(os.path.join('target/classes', d, 'quabevik' if d == 'com' else ''), ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    bad = {}
    for line in r.stdout.splitlines():
        m = err.match(line)
        if m:
            bad.setdefault(m.group(1), f'{m.group(2)}: {m.group(4)}')
            every.setdefault(m.group(1), {})[f'{m.group(2)}: {m.group(4)}'] = None
    print(f'rc={r.returncode}: {len(bad)} files with errors, {len(excluded)} excluded', flush=True)
    if r.returncode == 0 or not bad:
        if r.returncode:
            print(r.stdout[-4000:])
        break
    first.update(bad)
    excluded |= set(bad)
os.makedirs('target', exist_ok=True)
with open('target/exclusions.txt', 'w') as f:
    for k in sorted(first):
        f.write(f'{k}: {first[k]}\n')
with open('target/exclusions-all.txt', 'w') as f:
    for k in sorted(every):
        f.write(''.join(f'{k}:{e}\n' for e in every[k]))
sys.exit(r.returncode)
